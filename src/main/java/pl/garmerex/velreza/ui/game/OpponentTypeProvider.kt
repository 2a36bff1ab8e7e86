package pl.garmerex.velreza.ui.game

import androidx.lifecycle.SavedStateHandle
import app.analytics.requireBundle
import app.analytics.requireString

/**
 * The type of opponent, read from the launch arguments.
 */
internal class OpponentTypeProvider(private val savedStateHandle: SavedStateHandle) : () -> String {

    override fun invoke(): String {
        // Read from the saved state on each call; nothing is cached.
        return savedStateHandle.requireBundle().requireString("extra_opponent_type")
    }
}
