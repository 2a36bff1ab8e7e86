/*
 * Pairs an Int color with the player object, which arrives under the JSON key user.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GamePlayer(
    @Json(name = "color") val color: Int,
    @Json(name = "user") val player: PlayerEntity
)
