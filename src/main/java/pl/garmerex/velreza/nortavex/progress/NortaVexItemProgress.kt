/*
 * Holds one item's progress as an id plus enabled and claimed flags, mapped to same-named JSON
 * keys. @Keep retains the class under code shrinking.
 */
package pl.garmerex.velreza.nortavex.progress

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NortaVexItemProgress(
    @Json(name = "id")
    val id: Int,
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "claimed")
    val claimed: Boolean
)
