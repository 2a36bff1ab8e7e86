/*
 * Maps a player document in Firestore, binding each property to its stored field name on both
 * getter and setter. Every property is a var with a default, which gives the no-argument
 * constructor and setters that Firestore fills in, and the field rating becomes elo.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep

import com.google.firebase.firestore.PropertyName

@Keep
data class PlayerEntity(
    @get:PropertyName("uid")
    @set:PropertyName("uid")
    var uid: String = "",
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String = "",
    @get:PropertyName("avatar_id")
    @set:PropertyName("avatar_id")
    var avatarId: Int = -1,
    @get:PropertyName("country_code")
    @set:PropertyName("country_code")
    var countryCode: String = "",
    @get:PropertyName("vip")
    @set:PropertyName("vip")
    var vip: Boolean? = false,
    @get:PropertyName("rating")
    @set:PropertyName("rating")
    var elo: Map<String, Int> = emptyMap(),
    @get:PropertyName("highlights")
    @set:PropertyName("highlights")
    var highlights: HighlightsEntity = HighlightsEntity()
)
