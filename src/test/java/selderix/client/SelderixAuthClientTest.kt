package selderix.client

import com.squareup.moshi.Moshi
import com.synozo.selderix.DefaultClient
import com.synozo.selderix.Error
import com.synozo.selderix.MatchData
import com.synozo.selderix.SocketListener
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.garmerex.velreza.online.network.data.RtsConfig
import retrofit2.HttpException
import standin.realtime.RealtimeGameServer
import velreza.rendering.AkamaiServiceFactory

class SelderixAuthClientTest {
    @Test
    fun loginOnTheMatchServersPortGivesTheSessionThatOpensTheSocket() = runBlocking {
        RealtimeGameServer("server-key") { idToken -> if (idToken == "id-token") "uid-1" else null }.use { server ->
            val config = RtsConfig("match-1", server.host, server.port, "server-key", false)
            val authClient = SelderixAuthClient(AkamaiServiceFactory(OkHttpClient(), Moshi.Builder().build()))

            val session = authClient.authenticate("id-token", config, true)
            val client = DefaultClient(config.serverKey, config.host, config.port, config.ssl, 0, 3000L, 5000L, false)
            val socket = client.createSocket(config.host, config.port, config.ssl, 5000, 3)
            assertEquals(session, socket.connect(session, object : SocketListener {
                override fun onError(error: Error) = Unit
                override fun onDisconnect(cause: Throwable?) = Unit
                override fun onMatchData(matchData: MatchData) = Unit
            }).await())
            client.disconnect()

            // The server key goes in the Basic header: another key is refused.
            val refused = runCatching { authClient.authenticate("id-token", config.copy(serverKey = "other"), true) }
            assertEquals(401, (refused.exceptionOrNull() as HttpException).code())
        }
    }
}
