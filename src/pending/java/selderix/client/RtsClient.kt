package selderix.client

import com.synozo.selderix.r_2
import com.synozo.selderix.t_2
import online.welrolor.GameData
import pl.garmerex.velreza.online.network.data.RtsConfig
import result.ApiResult
import flow.e_2

/**
 * Status is exposed both as boolean flags and through the states, messages and count properties.
 */
interface RtsClient {

    val isConnected: Boolean
    val isConnecting: Boolean
    val isReady: Boolean

    val states: e_2<t_2>
    val messages: e_2<Unit>
    val count: e_2<Int>

    suspend fun connect(config: RtsConfig): ApiResult<Any>
    suspend fun joinChannel(channel: String, password: String): ApiResult<GameData>
    suspend fun leaveParty(): ApiResult<Any>
    suspend fun fetchParty(deviceId: String): ApiResult<r_2>
    suspend fun sendData(userId: String, data: ByteArray): ApiResult<Any>
}
