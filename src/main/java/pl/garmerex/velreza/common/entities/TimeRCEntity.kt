/*
 * Holds a time amount as a unit name and a count, read from the JSON keys time_unit and
 * time_unit_number.
 */
package pl.garmerex.velreza.common.entities

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TimeRCEntity(
    @Json(name = "time_unit") val timeUnit: String,
    @Json(name = "time_unit_number") val timeUnitNumber: Long,
)
