/*
 * Room data read from and written to JSON by Moshi, with snake_case keys such as gold_entry_fee
 * mapped onto Kotlin properties; no field is nullable.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Room(
    @Json(name = "id")
    val id: String,
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "name")
    val name: String,
    @Json(name = "gold_entry_fee")
    val goldFee: Int,
    @Json(name = "energy_entry_fee")
    val energyFee: Int,
    @Json(name = "reward")
    val reward: Reward,
    @Json(name = "statistics")
    val statistics: Statistics,
    @Json(name = "game")
    val gameInfo: GameInfo
)
