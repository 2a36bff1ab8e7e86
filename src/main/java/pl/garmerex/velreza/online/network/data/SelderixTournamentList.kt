/*
 * Holds one page of tournaments and a cursor string that is null when the JSON has none.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelderixTournamentList(
	@Json(name = "tournaments")
	val tournaments: List<SelderixTournament>,
	@Json(name = "cursor")
	val cursor: String? = null,
)
