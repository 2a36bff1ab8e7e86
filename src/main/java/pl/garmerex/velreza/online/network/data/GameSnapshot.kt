/*
 * Firestore mapping that pairs a GameEntity with a list of integer flags; the defaults supply the
 * no-argument constructor.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

@Keep
data class GameSnapshot(
    @get:PropertyName("game") @set:PropertyName("game") var game: GameEntity = GameEntity(),
    @get:PropertyName("flags") @set:PropertyName("flags") var flags: List<Int> = emptyList()
)
