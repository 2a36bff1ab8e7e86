package pl.garmerex.velreza.ui.game

import pl.garmerex.velreza.ui.restartgame.RestartReason

/**
 * Hides the restart game dialog and triggers related view actions afterwards.
 */
internal suspend fun hideRestartGameDialog(
    restartReason: RestartReason,
    viewModel: GameViewModel
) {
    // A restart caused by changed rules stores the current rules
    if (RestartReason.RULES_CHANGED == restartReason) {
        viewModel.userStorage.updateRules(viewModel.game.rules, true)
    }

    viewModel.resetViewState()

    // The clock resumes only after the reset has finished.
    viewModel.gameTimer.resume()
}
