/*
 * Ticket for a room as read from JSON, where gameId, rts and features may be null while
 * clientCapabilities is required.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RoomTicket(
    @Json(name = "ticket_id")
    val id: String,
    @Json(name = "room_id")
    val roomId: String,
    @Json(name = "status")
    val status: Int,
    @Json(name = "game_id")
    val gameId: String?,
    @Json(name = "rts")
    val rts: RtsConfig?,
    @Json(name = "client_capabilities")
    val clientCapabilities: ClientFeatures,
    @Json(name = "features")
    val features: ClientFeatures?,
) {
    /**
     * Named values for status; any other integer is still accepted, since status is a plain Int.
     */
    companion object {
        const val STATUS_IN_PROGRESS = 1
        const val STATUS_MATCHED = 2
        const val STATUS_COMPLETE = 3
    }
}
