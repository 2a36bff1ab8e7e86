/*
 * Snapshot of an online turn timer: who started the turn, when it started, and the server's
 * current time, as Long timestamps.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OnlineTurnClock(
    @Json(name = "started_by") val startedByUserId: String,
    @Json(name = "started_at") val startedAtTimestampMs: Long,
    @Json(name = "current_time") val serverTimestampMs: Long,
)
