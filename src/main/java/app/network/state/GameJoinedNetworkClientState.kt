/*
 * Holds the client, connection and match once a match has been joined, and reports connected and
 * in a match. Data goes straight to the held socket, repeated joins hand back the stored triple,
 * and disconnect closes the client and then the socket.
 */
package app.network.state

import com.synozo.selderix.Client
import com.synozo.selderix.Match
import kotlinx.coroutines.guava.await
import selderix.client.Connection
import selderix.client.SelderixNetworkClient
import pl.garmerex.velreza.online.network.data.RtsConfig

internal class GameJoinedNetworkClientState(
    private val client: Client,
    private val connection: Connection,
    private val match: Match,
) : NetworkClientState {
    override suspend fun connect(
        networkClient: SelderixNetworkClient,
        config: RtsConfig
    ) {
        return
    }

    override fun isConnected(): Boolean {
        return true
    }

    override fun isConnecting(): Boolean {
        return false
    }

    override suspend fun disconnect(networkClient: SelderixNetworkClient): Boolean {
        client.disconnect()
        return connection.socket.disconnect().await()
    }

    override suspend fun sendMatchData(
        networkClient: SelderixNetworkClient,
        matchId: String,
        data: ByteArray
    ) {
        // The matchId argument, not the stored match, picks where the data goes, with the fixed
        // value 1 passed along.
        return connection.socket.sendMatchData(matchId, 1, data)
    }

    override suspend fun joinMatch(
        networkClient: SelderixNetworkClient,
        matchId: String
    ): Triple<Client, Connection, Match> {
        // The matchId argument is ignored, so the same triple comes back whatever id is asked for.
        return Triple(
            client,
            connection,
            match
        )
    }

    override fun isInMatch(): Boolean {
        return true
    }
}
