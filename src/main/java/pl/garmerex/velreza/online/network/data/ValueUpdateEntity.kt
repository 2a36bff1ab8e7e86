/*
 * Holds a current value and its change, and a key absent from the JSON leaves that field at zero.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ValueUpdateEntity(
    @Json(name = "current_value")
    val currentValue: Int = 0,
    @Json(name = "value_change")
    val valueChange: Int = 0
)
