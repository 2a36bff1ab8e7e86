/*
 * Immutable live stream record: an id, start and end times and a nested details object, each a
 * required JSON key.
 */
package pl.garmerex.velreza.online.livestream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class LiveStreamRcEntity(
    @Json(name = "id") val id: String,
    @Json(name = "start_at") val startAt: Date,
    @Json(name = "end_at") val endAt: Date,
    @Json(name = "details") val details: LiveStreamDetailsRcEntity
)
