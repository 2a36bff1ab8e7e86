/*
 * Holds the win highlights under the key wins for both Moshi and Firestore. Because of the default
 * value and the var, the class can be built without arguments and filled through setters.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OnlineGameHighlightsEntity(
    @Json(name = "wins")
    @get:PropertyName("wins")
    @set:PropertyName("wins")
    var winsByRules: List<HighlightsWinsEntity> = emptyList(),
)
