/*
 * Pairs the JSON "for" string, read into feeFor, with the list under "resources".
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TournamentFee(
    @Json(name = "for")
    val feeFor: String,
    @Json(name = "resources")
    val resources: List<TournamentResource>
)
