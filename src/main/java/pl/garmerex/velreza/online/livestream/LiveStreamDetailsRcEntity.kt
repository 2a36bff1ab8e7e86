/*
 * Immutable model holding the single url string nested as a live stream's details.
 */
package pl.garmerex.velreza.online.livestream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class LiveStreamDetailsRcEntity(
    @Json(name = "url") val url: String
)
