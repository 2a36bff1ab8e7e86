/*
 * Holds one avatar set entry from JSON: the week-of-year number it belongs to and its integer ids.
 */
package pl.garmerex.velreza.quicktournament.rewards.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class QuickTournamentRewardsAvatarSetRcEntity(
    @Json(name = "week_of_year")
    val weekOfYear: Int,
    @Json(name = "ids")
    val ids: List<Int>
)
