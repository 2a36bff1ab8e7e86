/*
 * Describes one reward entry; when icon_type is absent from the JSON, iconType takes its declared
 * default.
 */
package pl.garmerex.velreza.nortavex.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RewardEntity(
    @Json(name = "type") val type: String,
    @Json(name = "value") val value: Int,
    @Json(name = "icon_type") val iconType: String = ""
)
