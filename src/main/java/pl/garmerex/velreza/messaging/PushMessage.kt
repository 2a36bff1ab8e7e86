/*
 * Models push payloads as a sealed hierarchy. OnlineTurnClockStarted maps its three properties to
 * the JSON keys game_id, started_by and started_at.
 */
package pl.garmerex.velreza.messaging

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
sealed class PushMessage {

    @JsonClass(generateAdapter = true)
    data class OnlineTurnClockStarted(
        @Json(name = "game_id")
        val gameId: String,
        @Json(name = "started_by")
        val startedByUserId: String,
        @Json(name = "started_at")
        val startedAtTimestampMs: Long,
    ) : PushMessage()

}
