/*
 * Top-level reply of the country ranking call: an optional rank for the client plus a required
 * list of ranked entries.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CountryRankingApiResponse(
  @Json(name = "client_country_rank") val countryRank: CountryRank?,
  @Json(name = "data") val data: Entries<CountryRank>
)
