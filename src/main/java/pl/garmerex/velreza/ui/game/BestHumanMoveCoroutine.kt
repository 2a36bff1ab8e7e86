package pl.garmerex.velreza.ui.game

import app.base.GameSession
import pl.garmerex.velreza.moves.Move

/**
 * Finds the best move to recommend to the player, using the second search when none is found.
 */
internal suspend fun bestHumanMove(viewModel: GameViewModel): Move {
    // A new session is built from the current game on every call.
    val session = GameSession(viewModel.game)

    // humanMove is used only when defaultMove is null.
    return session.getDefaultMove() ?: session.getHumanMove()!!
}
