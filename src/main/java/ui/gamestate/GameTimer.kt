/*
 * Measures play time without the paused stretches. start loops until its coroutine is cancelled,
 * and while not paused it works out elapsed time from a wall-clock anchor plus a base.
 */
package ui.gamestate

import kotlinx.coroutines.delay

class GameTimer {
    var elapsed: Long = 0
        private set
    private var paused = false
    private var startTime = 0L
    private var elapsedBase = 0L
    var onTick: (Long) -> Unit = { }

    fun pause() {
        paused = true
    }

    fun resume() {
        if (paused) {
            startTime = System.currentTimeMillis()
            // Moving the anchor to now and using the last reported value as the base skips the
            // paused time: paused at 8000, the next tick after resume counts on from 8000.
            elapsedBase = elapsed
            paused = false
        }
    }

    // Reports the elapsed time once per second while not paused, until the calling coroutine ends.
    suspend fun start(
        startTime: Long = System.currentTimeMillis(),
        elapsedBase: Long = 0,
    ) {
        paused = false
        this.startTime = startTime
        this.elapsedBase = elapsedBase
        elapsed = elapsedBase
        while (true) {
            if (!paused) {
                val current = System.currentTimeMillis() + this.elapsedBase - this.startTime
                // onTick runs before elapsed is updated, so inside the callback elapsed still
                // holds the previous value.
                onTick(current)
                elapsed = current
            }
            delay(1000L)
        }
    }
}
