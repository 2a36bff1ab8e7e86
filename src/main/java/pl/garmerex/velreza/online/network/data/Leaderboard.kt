/*
 * Immutable leaderboard payload holding one required list under the JSON key "entries".
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Leaderboard(
    @Json(name = "entries") val entries: List<CountryRank>,
)
