/*
 * Stands for the period while a connection is being set up: it reports connecting only, connect
 * returns at once without starting another attempt, and joining is refused.
 */
package app.network.state

import com.synozo.selderix.Client
import com.synozo.selderix.Match
import selderix.client.Connection
import selderix.client.SelderixNetworkClient
import pl.garmerex.velreza.online.network.data.RtsConfig

internal class ConnectingNetworkClientState : NetworkClientState {
    override suspend fun connect(
        networkClient: SelderixNetworkClient,
        config: RtsConfig
    ) {
        return
    }

    override fun isConnected(): Boolean {
        return false
    }

    override fun isConnecting(): Boolean {
        return true
    }

    /**
     * Returns without sending anything, so data passed while connecting is dropped instead of
     * raising an error.
     */
    override suspend fun sendMatchData(
        networkClient: SelderixNetworkClient,
        matchId: String,
        data: ByteArray
    ) {
    }

    override suspend fun joinMatch(
        networkClient: SelderixNetworkClient,
        matchId: String
    ): Triple<Client, Connection, Match> {
        error("Cannot join the match, when client is connecting")
    }

    override suspend fun disconnect(networkClient: SelderixNetworkClient): Boolean {
        // Reports false because nothing is torn down in this state.
        return false
    }

    override fun isInMatch(): Boolean {
        return false
    }
}
