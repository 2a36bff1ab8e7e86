/*
 * Wraps one game highlights object under the key game for both Moshi JSON and Firestore,
 * defaulting to an empty instance.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep

import com.google.firebase.firestore.PropertyName

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class OnlineHighlightsEntity(
    @Json(name = "game")
    @get:PropertyName("game")
    @set:PropertyName("game")
    var game: OnlineGameHighlightsEntity = OnlineGameHighlightsEntity()
)
