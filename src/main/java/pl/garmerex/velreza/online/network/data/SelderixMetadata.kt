/*
 * Describes game settings read from JSON: a minimum logic version, an optional championship list,
 * game info, and required lists of tournament fees and prize groups.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SelderixMetadata(
    @Json(name = "min_logic_version")
    val minLogicVersion: Int,
    @Json(name = "championships")
    val championships: List<String>?,
    @Json(name = "game")
    val gameInfo: GameInfo,
    @Json(name = "fees")
    val fees: List<TournamentFee>,
    @Json(name = "prize_groups")
    val prizeGroups: List<TournamentPrizeGroup>
)
