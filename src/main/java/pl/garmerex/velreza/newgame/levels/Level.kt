/*
 * JSON model for one stored level; cost and stars default to zero when absent.
 */
package pl.garmerex.velreza.newgame.levels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Level(
    @field:Json(name = "id") val orderId: Int,
    val opponentType: String,
    val unlocked: Boolean,
    val cost: Int = 0,
    val stars: Int = 0
)
