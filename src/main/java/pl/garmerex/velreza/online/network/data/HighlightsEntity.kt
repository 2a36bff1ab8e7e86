/*
 * Firestore mapping that holds one OnlineHighlightsEntity under online, also annotated for a
 * generated Moshi adapter.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HighlightsEntity(
    @get:PropertyName("online") @set:PropertyName("online") var online: OnlineHighlightsEntity = OnlineHighlightsEntity(),
) {
}
