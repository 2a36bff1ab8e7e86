package pl.garmerex.velreza.ui.game

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects and publishes game timer ticks that represent the remaining time.
 */
internal class TimerCollector(private val viewModel: GameViewModel) : FlowCollector<Long> {

    override suspend fun emit(remainingTime: Long) {
        viewModel.updateClock(remainingTime)

        // The time is up once the clock reaches zero
        if (remainingTime == 0L) {
            viewModel.onTimeUp()
        }
    }
}
