package pl.garmerex.velreza.ui.game

import app.base.GameSession
import pl.garmerex.velreza.moves.Move

/**
 * Finds the best CPU move for the current game, using the fallback move when none is found.
 */
internal suspend fun bestCpuMove(viewModel: GameViewModel): Move {
    // A new session is built from the current game on every call.
    val session = GameSession(viewModel.game)

    // The fallback is used only when computerMove is null.
    return session.getComputerMove() ?: session.getRandomComputerMove()!!
}
