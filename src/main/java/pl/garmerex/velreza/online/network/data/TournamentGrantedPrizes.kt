/*
 * Holds a grant id and its prize list, read from the JSON keys "grant_id" and "prizes".
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TournamentGrantedPrizes(
  @Json(name = "grant_id") val grantId: String,
  @Json(name = "prizes") val prizes: List<TournamentResource>)
