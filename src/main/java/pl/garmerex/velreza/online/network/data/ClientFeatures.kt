/*
 * Feature flags exchanged with the server: two required booleans, named turn_clock_sync and rts in
 * JSON.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ClientFeatures(
    @Json(name = "turn_clock_sync") val turnClockSync: Boolean,
    @Json(name = "rts") val rtsSupported: Boolean
)
