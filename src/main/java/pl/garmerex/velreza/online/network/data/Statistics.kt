/*
 * Carries the count decoded from the currently_playing key; Moshi handles it with the generated
 * StatisticsJsonAdapter.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Statistics(
    @Json(name = "currently_playing")
    val currentlyPlaying: Int
)
