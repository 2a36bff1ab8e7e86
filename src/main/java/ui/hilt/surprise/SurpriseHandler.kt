/*
 * Runs the countdown to the next surprise and republishes its ticks as the remaining flow.
 * saveCountdownStart sets the deadline in userStorage to now plus the remotely configured minutes.
 * startSurpriseCountdown counts down from that stored deadline, so the deadline should be saved
 * first. Both coroutines run in the injected app scope on defaultDispatcher.
 */
package ui.hilt.surprise

import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import purchases.UserStorage
import ui.gamestate.CountDownTimer
import java.util.concurrent.TimeUnit

class SurpriseHandler(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val countDownTimer: CountDownTimer,
    private val userStorage: UserStorage,
    private val firebaseLogger: GameEventLogger
) : CoroutineScope by appScope,
    DispatcherProvider by dispatcherProvider {

    private var countdownJob: Job? = null
    /**
     * Reads the timer directly rather than the flow, so it is available even when nothing is
     * collecting.
     */
    val countdownValue: Long get() = countDownTimer.remainingMillis

    /**
     * Uses default settings, so there is no replay: late subscribers miss earlier ticks, and with
     * no subscribers each emit is dropped.
     */
    private val mutableRemaining = MutableSharedFlow<Long>()

    val remaining = mutableRemaining.asSharedFlow()

    fun startSurpriseCountdown() {
        // Cancelling the previous collector stops repeated calls from publishing every tick twice.
        countdownJob?.cancel()
        countdownJob = launch(defaultDispatcher) {
            countDownTimer.ticks
                .collect { remainingMillis ->
                    mutableRemaining.emit(remainingMillis)
                    
                    // Exact equality, so the event is logged only for a tick that is exactly zero.
                    if (remainingMillis == 0L) {
                        firebaseLogger.logSurpriseReady()
                    }
                }
        }

        // Runs separately from the collector; the timer is given the remaining milliseconds and
        // 60,000 ms as its second argument.
        launch(defaultDispatcher) {
            countDownTimer.startCountdown(
                computeRemainingMillis(),
                TimeUnit.MINUTES.toMillis(1)
            )
        }
    }

    /**
     * Example: a reset time 90,000 ms ahead gives 90,000; a deadline already passed is clamped to
     * 0.
     */
    private fun computeRemainingMillis(): Long =
        (userStorage.surpriseResetMs - System.currentTimeMillis()).let {
            if (it < 0) 0L else it
        }

    /**
     * Example: a surpriseLoadTime of 30 gives 1,800,000 ms added to the current time.
     */
    fun saveCountdownStart() {
        val penaltyMillis = TimeUnit.MINUTES.toMillis(
            RemoteConfigManager.surpriseLoadTime
        )
        val countdownEndTime = System.currentTimeMillis() + penaltyMillis
        userStorage.surpriseResetMs = countdownEndTime
    }
}
