package pl.garmerex.velreza.ui.game

/**
 * Formats each clock tick as game clock time and publishes it to the UI.
 */
internal class ClockTickListener(private val viewModel: GameViewModel) : (Long) -> Unit {

    override fun invoke(millis: Long) {
        val viewState = viewModel.mutableViewState
        val currentState = viewState.value
        // Ticks that arrive before any view state exists are dropped.
        if (currentState != null) {
            val newState = currentState.copy(gameClockFormattedTime = viewModel.gameClockFormatter.format(millis))
            // Only publish when the state actually changed
            if (newState != viewState.value) {
                viewState.value = newState
            }
        }
    }
}
