/*
 * Holds one special-event record that SpecialEventEntityJsonAdapter reads from JSON, with each
 * property bound to a snake_case key. Omitted country lists default to empty, and start_date stays
 * an unparsed string.
 */
package pl.garmerex.velreza.specialevent

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import pl.garmerex.velreza.nortavex.config.RewardEntity

@Keep
@JsonClass(generateAdapter = true)
data class SpecialEventEntity(
    @field:Json(name = "sku") val sku: String,
    @field:Json(name = "type") val type: String,
    @field:Json(name = "start_date") val startDate: String,
    @field:Json(name = "duration_days") val durationDays: Int,
    @field:Json(name = "exclusive_countries") val exclusiveCountries: List<String> = emptyList(),
    @field:Json(name = "excluded_countries") val excludedCountries: List<String> = emptyList(),
    @field:Json(name = "rewards") val rewards: List<RewardEntity>
)
