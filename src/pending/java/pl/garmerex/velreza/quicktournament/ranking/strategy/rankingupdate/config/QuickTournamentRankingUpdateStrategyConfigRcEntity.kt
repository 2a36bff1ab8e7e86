/*
 * Holds a ranking-update config read from JSON: a list of integer-array thresholds and three point
 * values. All four fields are required and mapped from snake_case keys.
 */
package pl.garmerex.velreza.quicktournament.ranking.strategy.rankingupdate.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class QuickTournamentRankingUpdateStrategyConfigRcEntity(
  @Json(name = "thresholds") val thresholds: List<IntArray>,
  @Json(name = "rv_points") val rvPoints: Int,
  @Json(name = "ticket_points") val ticketPoints: Int,
  @Json(name = "golden_ticket_points") val goldenTicketPoints: Int
)
