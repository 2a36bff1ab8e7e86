/*
 * Holds the player's extras: a list of ratings and a highlights object, both allowed to be null.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlayerExtrasEntity(
    @Json(name = "ratings")
    val ratings: List<RatingEntity>?,
    @Json(name = "highlights")
    val highlights: HighlightsEntity?
)
