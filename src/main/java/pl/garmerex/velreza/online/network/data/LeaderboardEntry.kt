/*
 * One leaderboard row: player id, leaderboard id, position, score and the player object, all
 * required non-null properties read from JSON keys such as "actor_id".
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LeaderboardEntry(
    @Json(name = "actor_id") val userOnlineId: String,
    @Json(name = "leaderboard_id") val leaderboardId: String,
    @Json(name = "position") val position: Int,
    @Json(name = "score") val score: Int,
    @Json(name = "user") val user: OnlinePlayer,
)
