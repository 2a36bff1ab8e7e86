/*
 * Holds a rule string and an integer value, mapped to JSON and Firestore fields "rule" and
 * "value"; the defaults give it a no-argument constructor.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HighlightsWinsEntity(
    @Json(name = "rule") @get:PropertyName("rule") @set:PropertyName("rule") var rulesNotation: String = "",
    @Json(name = "value") @get:PropertyName("value") @set:PropertyName("value") var value: Int = 0,
)
