/*
 * Pairs a leaderboard-position update with a score update; both are ValueUpdateEntity values,
 * under "leaderboard_position" and "score".
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TournamentProgressEntity(
  @Json(name = "leaderboard_position") val leaderBoardPosition: ValueUpdateEntity,
  @Json(name = "score") val score: ValueUpdateEntity)
