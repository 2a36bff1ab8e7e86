/*
 * Sorts each game end outcome into a loss or a win for the player. Any outcome in neither list
 * counts as neither a win nor a loss.
 */
package app.gameover.ui

import pl.garmerex.velreza.online.game.gameover.GameEndOutcome

val GameEndOutcome.isLoss get() = when (this) {
    GameEndOutcome.YOU_LOSE,
    GameEndOutcome.YOU_LOSS_ON_TIME,
    GameEndOutcome.YOU_LOSE_BY_CONNECTIVITY_ISSUES -> true
    else -> false
}

val GameEndOutcome.isWin get() = when (this) {
    GameEndOutcome.YOU_WIN,
    GameEndOutcome.YOU_WIN_ON_TIME,
    GameEndOutcome.YOU_WIN_BY_SURRENDER,
    GameEndOutcome.YOU_WIN_BY_OPPONENT_CONNECTIVITY_ISSUES -> true
    else -> false
}
