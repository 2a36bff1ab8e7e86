/*
 * Wraps the required tournament_progress object of a response, and @Keep stops shrinking from
 * removing or renaming the class.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ApplyRvBonusResponseEntity(
    @Json(name = "tournament_progress") val tournamentProgress: TournamentProgressEntity
)
