package pl.garmerex.velreza.ui.game

import pl.garmerex.velreza.GameOutcome

/**
 * Plays a relevant sound effect for the game outcome.
 */
internal suspend fun playSound(gameOutcome: GameOutcome, viewModel: GameViewModel) {
    when (gameOutcome) {
        GameOutcome.OPPONENT_WIN -> viewModel.soundPlayer.playGameLost()
        // A draw plays the win sound; every other outcome stays silent.
        GameOutcome.HUMAN_WIN, GameOutcome.DRAW -> viewModel.soundPlayer.playGameWin()
        else -> Unit
    }
}
