/*
 * Holds one rating: a required string id from "rating_id" and an integer "score".
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RatingEntity(
    @Json(name = "rating_id")
    val ratingId: String,
    @Json(name = "score")
    val score: Int
)
