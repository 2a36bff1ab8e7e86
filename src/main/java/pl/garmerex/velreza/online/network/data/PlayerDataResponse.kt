/*
 * Holds one decoded player response: the JSON "data" object becomes playerData and the "included"
 * object becomes extras.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlayerDataResponse(
    @Json(name = "data")
    val playerData: PlayerEntity,
    @Json(name = "included")
    val extras: PlayerExtrasEntity
)
