/*
 * Describes one prize group: its id, a caption id, a prize list, and a condition. The condition
 * has a type and an optional rank range whose two bounds may be null or absent.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TournamentPrizeGroup(
  @Json(name = "group_id") val id: String,
  @Json(name = "presentation_caption_id") val presentationCaptionId: Int,
  @Json(name = "prizes") val prizes: List<TournamentResource>,
  @Json(name = "condition_type") val conditionType: Int,
  @Json(name = "condition_rank_from") val conditionRankFrom: Int?,
  @Json(name = "condition_rank_to") val conditionRankTo: Int?)
