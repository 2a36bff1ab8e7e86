/*
 * Top-level leaderboard reply: an optional entry under "requested_rank" and the required "data"
 * collection of entries.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LeaderboardApiResponse(
    @Json(name = "requested_rank") val requestedRank: LeaderboardEntry?,
    @Json(name = "data") val data: Entries<LeaderboardEntry>,
)
