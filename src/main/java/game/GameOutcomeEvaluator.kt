package game

import app.base.GameSession
import pl.garmerex.velreza.GameOutcome

/**
 * Maps a game state to a score from 0 to 3. The score is 0 with no human player, when the game is
 * not playing, or on an opponent win. It is 1 on a draw, and otherwise it depends on the number of
 * winner entities.
 */
class GameOutcomeEvaluator {

    fun evaluateResult(game: GameSession, gameState: GameOutcome): Int {
        if ((!game.playerWhite.isHuman() && !game.playerBlack.isHuman()) || !game.isPlaying() ||
            gameState == GameOutcome.OPPONENT_WIN) return 0

        if (game.isAtDrawMoveLimit() || gameState == GameOutcome.DRAW) return 1
        val size = game.winner.getEntities().size
        check(size > 0) { "number of winner entities cannot equals 0 or less" }

        // For example, 2 winner entities give 2 and 5 give 3; zero fails the check above with an
        // IllegalStateException.
        return when (size) {
            1 -> 1
            2 -> 2
            else -> 3
        }
    }
}
