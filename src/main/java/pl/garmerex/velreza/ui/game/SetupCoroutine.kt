package pl.garmerex.velreza.ui.game

import androidx.lifecycle.SavedStateHandle
import app.analytics.hasBundle
import app.analytics.requireBundle
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the game state when the view-model is first created.
 *
 * If the saved state has no launch arguments, the player is asked to reopen the app instead.
 */
internal suspend fun setupCoroutine(scope: CoroutineScope, savedStateHandle: SavedStateHandle, viewModel: GameViewModel) {
    // Without launch arguments setup stops here, so requireBundle below only runs when a bundle is
    // present.
    if (!savedStateHandle.hasBundle()) {
        return viewModel.mutableEffects.setValue(GameViewEffect.ReopenApp)
    }

    // The setup and redraw effects are posted before the game is started.
    viewModel.mutableEffects.setValue(GameViewEffect.GameSetup(viewModel.game))
    viewModel.mutableEffects.setValue(GameViewEffect.InvalidateBoard)
    viewModel.start(savedStateHandle.requireBundle().getBoolean("extra_continue_game"))

    viewModel.remoteConfig.addListener(viewModel.remoteConfigListener)

    viewModel.coroutineScope = scope
    viewModel.loadBannerWithDelay()
}
