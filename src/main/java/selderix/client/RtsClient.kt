/*
 * Defines a real-time client contract: connect with a config, join a match by id, send raw bytes
 * to it, fetch a user's game history and disconnect, each suspending until an ApiResult is ready.
 */
package selderix.client

import app.remote.api.ApiResult
import com.synozo.selderix.Match
import com.synozo.selderix.MatchData
import kotlinx.coroutines.flow.Flow
import online.welrolor.GameData
import pl.garmerex.velreza.online.network.data.RtsConfig

/**
 * Status is exposed both as boolean checks and through the states, messages and count flows.
 */
interface RtsClient {

    fun isConnected(): Boolean
    fun isConnecting(): Boolean
    fun isReady(): Boolean

    fun observeStates(): Flow<MatchData>
    fun observeMessages(): Flow<Unit>
    fun observeCount(): Flow<Int>

    /**
     * The star-projected result lets callers check the outcome but not read a typed payload.
     */
    suspend fun connect(config: RtsConfig): ApiResult<*>
    suspend fun getGameHistory(userId: String, gameId: String): ApiResult<GameData>
    suspend fun disconnect(): ApiResult<*>
    suspend fun joinMatch(matchId: String): ApiResult<Match>
    suspend fun sendData(matchId: String, data: ByteArray): ApiResult<*>
}
