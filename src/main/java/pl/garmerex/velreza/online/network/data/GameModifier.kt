/*
 * Holds one modifier as a numeric id plus an untyped map of named parameters, converted by
 * GameModifierJsonAdapter.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameModifier(
    @field:Json(name = "id") val id: Int,
    @field:Json(name = "params") val params: Map<String, Any>
)
