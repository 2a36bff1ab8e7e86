/*
 * Describes a leaderboard by its id and a template string for leaderboard ids, both required in
 * JSON.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LeaderboardDefinition(
    @Json(name = "id") val id: String,
    @Json(name = "leaderboard_id_template") val leaderboardIdTemplate: String,
)
