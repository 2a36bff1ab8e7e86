/*
 * Maps one game to a Firestore document: @PropertyName on each getter and setter ties snake_case
 * fields such as p_white and side_to_move to these Kotlin names.
 */
package pl.garmerex.velreza.online.network.data

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

/**
 * Every property has a default, which gives Firestore a no-argument constructor; a field missing
 * from the document keeps its default, such as -1 for status.
 */
@Keep
data class GameEntity(
    @get:PropertyName("id") @set:PropertyName("id") var id: String = "",
    @get:PropertyName("len") @set:PropertyName("len") var len: String = "",
    @get:PropertyName("fen") @set:PropertyName("fen") var fen: String = "",
    @get:PropertyName("p_white") @set:PropertyName("p_white") var playerWhite: PlayerEntity = PlayerEntity(),
    @get:PropertyName("p_black") @set:PropertyName("p_black") var playerBlack: PlayerEntity = PlayerEntity(),
    @get:PropertyName("status") @set:PropertyName("status") var status: Int = -1,
    @get:PropertyName("result") @set:PropertyName("result") var result: Int = -1,
    @get:PropertyName("result_genesis") @set:PropertyName("result_genesis") var resultGenesis: Int = -1,
    @get:PropertyName("side_to_move") @set:PropertyName("side_to_move") var sideToMove: Int = 0,
) {

}
