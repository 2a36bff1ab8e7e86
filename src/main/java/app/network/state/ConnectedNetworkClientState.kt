/*
 * Stands for a session that holds a live client and socket but has not joined a match, so it
 * reports connected, not connecting and not in a match. Joining goes through the held socket, and
 * disconnect closes the client and then the socket.
 */
package app.network.state

import com.synozo.selderix.Client
import com.synozo.selderix.Match
import kotlinx.coroutines.guava.await
import selderix.client.Connection
import selderix.client.SelderixNetworkClient
import pl.garmerex.velreza.online.network.data.RtsConfig

internal class ConnectedNetworkClientState(
    private val client: Client,
    private val connection: Connection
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

    override suspend fun sendMatchData(
        networkClient: SelderixNetworkClient,
        matchId: String,
        data: ByteArray
    ) {
        // Sending is refused here with an IllegalStateException thrown by error.
        error("Cannot send data, client have not joined the match")
    }

    override suspend fun joinMatch(
        networkClient: SelderixNetworkClient,
        matchId: String
    ): Triple<Client, Connection, Match> {
        // Suspends until the socket's join future completes; a failed future surfaces as an
        // exception from await, so no triple is returned.
        val match = connection.socket.joinMatch(matchId).await()
        return Triple(
            client,
            connection,
            match
        )
    }

    override suspend fun disconnect(networkClient: SelderixNetworkClient): Boolean {
        client.disconnect()
        return connection.socket.disconnect().await()
    }

    override fun isInMatch(): Boolean {
        return false
    }
}
