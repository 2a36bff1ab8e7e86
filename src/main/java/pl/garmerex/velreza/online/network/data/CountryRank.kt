/*
 * One ranking entry with country code, position, score and room id. All four fields are required
 * and mapped to snake_case JSON keys.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CountryRank(
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "position") val position: Int,
    @Json(name = "score") val score: Int,
    @Json(name = "room_id") val roomId: String
)
