/*
 * Defines the sealed set of session states, each taking the SelderixNetworkClient as a parameter
 * rather than holding it; the suspending methods may await socket work, while the three queries
 * return fixed answers in every state shown.
 */
package app.network.state

import com.synozo.selderix.Client
import com.synozo.selderix.Match
import selderix.client.Connection
import selderix.client.SelderixNetworkClient
import pl.garmerex.velreza.online.network.data.RtsConfig

internal sealed interface NetworkClientState {
    suspend fun connect(networkClient: SelderixNetworkClient, config: RtsConfig)
    suspend fun sendMatchData(networkClient: SelderixNetworkClient, matchId: String, data: ByteArray)
    suspend fun joinMatch(networkClient: SelderixNetworkClient, matchId: String): Triple<Client, Connection, Match>
    suspend fun disconnect(networkClient: SelderixNetworkClient): Boolean

    fun isInMatch(): Boolean
    fun isConnected(): Boolean
    fun isConnecting(): Boolean
}
