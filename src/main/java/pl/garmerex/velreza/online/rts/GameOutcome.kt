/*
 * Converts a game result from either the protocol's Game.GameResult or the network layer's
 * GameResult into one sealed outcome type. The outcome is one of three cases: no result, a win for
 * a given color, or a draw.
 */
package pl.garmerex.velreza.online.rts

import io.elbelia.boardgameprotocol.Game
import pl.garmerex.velreza.online.network.data.GameResult

sealed class GameOutcome {
    object NoResult : GameOutcome()
    data class GameOver(val winner: PlayerColor) : GameOutcome()
    object Draw : GameOutcome()

    companion object {
        /**
         * UNRECOGNIZED is what protobuf reports for an enum value it does not know, and it falls
         * back to NoResult here rather than failing.
         */
        fun fromGameResult(result: Game.GameResult): GameOutcome = when (result) {
            Game.GameResult.NO_RESULT -> NoResult
            Game.GameResult.WHITE_WIN -> GameOver(PlayerColor.WHITE)
            Game.GameResult.BLACK_WIN -> GameOver(PlayerColor.BLACK)
            Game.GameResult.DRAW -> Draw
            Game.GameResult.UNRECOGNIZED -> NoResult
        }

        /**
         * NONE and NO_RESULT both become NoResult, so callers cannot tell them apart afterwards.
         */
        fun fromNetworkResult(result: GameResult): GameOutcome = when (result) {
            GameResult.NONE -> NoResult
            GameResult.NO_RESULT -> NoResult
            GameResult.WHITE_WIN -> GameOver(PlayerColor.WHITE)
            GameResult.BLACK_WIN -> GameOver(PlayerColor.BLACK)
            GameResult.DRAW -> Draw
        }
    }
}
