/*
 * Wraps a countdown timer and republishes its callbacks as a shared flow. Each tick value, and 0
 * on finish, is emitted from a new coroutine launched on the default dispatcher in the app scope.
 * run and remainingTime read straight from the timer, and start and stop pass straight through to
 * it.
 */
package app.common

import dispatch.DispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class Clock(
    private val checkersCountDownTimer: CountDownTimer,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
): CoroutineScope by appScope, DispatcherProvider by dispatcherProvider {

    /**
     * With no replay, a value emitted while nobody collects is lost, and a late collector does not
     * get the last tick.
     */
    private val mutableTicks = MutableSharedFlow<Long>()
    val ticks = mutableTicks.asSharedFlow()

    val run: Boolean
        get() = checkersCountDownTimer.isRunning()
    val remainingTime: Long
        get() = checkersCountDownTimer.getRemainingTime()

    init {
        checkersCountDownTimer.setOnTick {
            launch(defaultDispatcher) {
                mutableTicks.emit(it)
            }
        }
        checkersCountDownTimer.setOnFinish {
            launch(defaultDispatcher) {
                mutableTicks.emit(0)
            }
        }
    }

    /**
     * interval defaults to one minute in milliseconds, that is 60000.
     */
    fun start(startValue: Long, interval: Long = TimeUnit.MINUTES.toMillis(1)) {
        checkersCountDownTimer.start(startValue, interval)
    }

    fun stop() {
        checkersCountDownTimer.stop()
    }

}
