/*
 * Is the starting point for a session: connect authenticates, builds a client from the config and
 * hands both to the network client to open the connection. It never reports connected or in a
 * match, sending and joining throw, and disconnect reports true as there is nothing to close.
 */
package app.network.state

import com.synozo.selderix.Client
import com.synozo.selderix.DefaultClient
import com.synozo.selderix.Match
import selderix.client.Connection
import selderix.client.SelderixNetworkClient
import pl.garmerex.velreza.online.network.data.RtsConfig

internal class DisconnectedNetworkClientState : NetworkClientState {
    override suspend fun connect(
        networkClient: SelderixNetworkClient,
        config: RtsConfig
    ) {
        // Authentication runs first because its session is needed by createConnection below; if it
        // throws, no client is built.
        val session = networkClient.authenticate(config)

        val client = DefaultClient(
            config.serverKey,
            config.host,
            config.port,
            config.ssl,
            0,
            3000L,
            5000L,
            false
        )
        networkClient.createConnection(client, config, session)
    }

    override fun isConnected(): Boolean {
        return false
    }

    override fun isConnecting(): Boolean {
        return false
    }

    override suspend fun sendMatchData(
        networkClient: SelderixNetworkClient,
        matchId: String,
        data: ByteArray
    ) {
        error("Cannot send data, client is disconnected")
    }

    override suspend fun joinMatch(
        networkClient: SelderixNetworkClient,
        matchId: String
    ): Triple<Client, Connection, Match> {
        error("Cannot join match, client is disconnected")
    }

    override suspend fun disconnect(networkClient: SelderixNetworkClient): Boolean {
        return true
    }

    override fun isInMatch(): Boolean {
        return false
    }
}
