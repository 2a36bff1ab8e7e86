/*
 * Holds one leaderboard entry. leaderboard_id and owner_id are required, while rank, num_score and
 * score may be absent or null. Rank and score are strings, and num_score is an Int.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelderixLeaderboardRecord(
    @Json(name = "leaderboard_id")
    val leaderboardId: String,
    @Json(name = "owner_id")
    val ownerId: String,
    @Json(name = "rank")
    val rank: String?,
    @Json(name = "num_score")
    val numScore: Int?,
    @Json(name = "score")
    val score: String?
)
