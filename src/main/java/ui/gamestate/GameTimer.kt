package ui.gamestate

import kotlinx.coroutines.delay

class GameTimer {
    var elapsed: Long = 0
        private set
    private var started = false
    var onTick: (Long) -> Unit = { }

    fun begin() {
        if (!started) {
            started = true
            System.currentTimeMillis()
        }
    }

    suspend fun resume() {
        if (started) {
            // Continues from the last reported elapsed value instead of zero.
            start(elapsedBase = elapsed)
        }
    }

    // Reports the elapsed time once per second until the flag is set again.
    suspend fun start(
        startTime: Long = System.currentTimeMillis(),
        elapsedBase: Long = 0,
    ) {
        started = false
        elapsed = elapsedBase
        // started is the stop flag: begin() sets it, ending this loop after its current delay.
        while (!started) {
            // Example: base 5000 and 3000 ms since startTime gives 8000.
            val current = System.currentTimeMillis() + elapsedBase - startTime
            onTick(current)
            elapsed = current
            delay(1000L)
        }
    }
}
