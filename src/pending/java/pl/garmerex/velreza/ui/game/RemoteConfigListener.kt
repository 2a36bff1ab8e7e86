package pl.garmerex.velreza.ui.game

import app.analytics.RemoteConfigManager

/**
 * Invalidates the board whenever the remote config is updated.
 */
class RemoteConfigListener(private val viewModel: GameViewModel) : RemoteConfigManager.ConfigListener {

    override fun onConfigUpdated(remoteConfig: RemoteConfigManager) {
        // Posted on every update, whichever values changed.
        viewModel.mutableEffects.setValue(GameViewEffect.InvalidateBoard)
    }
}
