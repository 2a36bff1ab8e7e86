/*
 * Converts a network GameEntity into GameData for the given user. Both players go through
 * PlayerDataMapper, and the numeric fields for side, result, end reason and status are decoded
 * into types.
 */
package app.mapping

import app.computerplayer.Player
import online.welrolor.GameData
import pl.garmerex.velreza.online.network.data.GameEndReason
import pl.garmerex.velreza.online.network.data.GameEntity
import pl.garmerex.velreza.online.network.data.GameResult
import pl.garmerex.velreza.online.network.data.GameStatus

class GameEntityMapper(private val playerDataMapper: PlayerDataMapper) {

    fun map(userId: String, gameEntity: GameEntity): GameData {
        val gameId = gameEntity.id
        val fen = gameEntity.fen
        val len = gameEntity.len
        val playerWhite = playerDataMapper.map(gameEntity.playerWhite)
        val playerBlack = playerDataMapper.map(gameEntity.playerBlack)
        // Only 0 means white; any other value, such as 1 or 2, becomes BLACK.
        val sideToMove = if (gameEntity.sideToMove == 0) Player.Color.WHITE else Player.Color.BLACK
        val gameResult = GameResult.fromValue(gameEntity.result)
        val gameEndReason = GameEndReason.fromValue(gameEntity.resultGenesis)
        val gameStatus = GameStatus.fromCode(gameEntity.status)

        // Arguments are positional, so len comes before fen here. userId is passed through without
        // being checked against either player.
        return GameData(
            userId,
            gameId,
            len,
            fen,
            playerWhite,
            playerBlack,
            sideToMove,
            gameResult,
            gameEndReason,
            gameStatus
        )
    }
}
