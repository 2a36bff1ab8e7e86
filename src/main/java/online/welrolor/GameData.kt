/*
 * Holds one online game's state along with both players. The opponent is found by comparing ids
 * with userId, so a user playing white gets playerBlack, and when neither id matches it falls back
 * to playerWhite.
 */
package online.welrolor

import app.computerplayer.Player
import pl.garmerex.velreza.online.network.data.GameEndReason
import pl.garmerex.velreza.online.network.data.GameResult
import pl.garmerex.velreza.online.network.data.GameStatus

data class GameData(
  val userId: String,
  val id: String,
  val len: String,
  val fen: String,
  val playerWhite: PlayerData,
  val playerBlack: PlayerData,
  val sideToMove: Player.Color,
  val result: GameResult,
  val resultGenesis: GameEndReason,
  val status: GameStatus
) {
  // The player on the other side of the board from the user
  val opponent: PlayerData
    get() = if (playerWhite.id != userId) playerWhite else playerBlack
}
