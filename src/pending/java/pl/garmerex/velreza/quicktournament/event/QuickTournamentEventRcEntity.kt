/*
 * Carries two required strings that Moshi maps from the start_day_of_the_week and
 * end_day_of_the_week JSON keys; @Keep protects the class from shrinking.
 */
package pl.garmerex.velreza.quicktournament.event

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class QuickTournamentEventRcEntity(
    @Json(name = "start_day_of_the_week")
    val startDate: String,
    @Json(name = "end_day_of_the_week")
    val endDate: String
)
