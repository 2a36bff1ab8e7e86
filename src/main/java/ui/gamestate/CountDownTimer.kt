/*
 * Counts down inside the caller's coroutine. The remaining time is emitted on ticks before each
 * wait, and the loop ends once zero has been emitted.
 */
package ui.gamestate

import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CountDownTimer {
    private var finished = true
    var remainingMillis: Long = 0
        private set

    private val mutableTicks = MutableSharedFlow<Long>()
    val ticks = mutableTicks.asSharedFlow()

    suspend fun startCountdown(millisInFuture: Long, countDownInterval: Long) {
        finished = false
        remainingMillis = millisInFuture
        while (!finished) {
            val curr = remainingMillis
            finished = curr == 0L
            mutableTicks.emit(curr)
            delay(countDownInterval)
            // The value is clamped at zero. For example, 2500 with an interval of 1000 emits 2500,
            // 1500, 500 and 0, then waits once more before returning.
            remainingMillis = max(0L, remainingMillis - countDownInterval)
        }
    }
}
