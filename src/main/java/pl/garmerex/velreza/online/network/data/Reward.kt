/*
 * Holds two integer amounts read from the JSON keys win and draw, and both are required.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Reward(
    @Json(name = "win")
    val win: Int,
    @Json(name = "draw")
    val draw: Int,
)
