package app.common

import java.util.concurrent.TimeUnit

/**
 * Restartable countdown on the main looper that reports the remaining time every interval and
 * once more when it ends.
 */
class CountDownTimer {

    private var timer: android.os.CountDownTimer? = null
    private var remainingTime = 0L
    private var onTick: (Long) -> Unit = {}
    private var onFinish: () -> Unit = {}

    fun isRunning(): Boolean = timer != null

    fun getRemainingTime(): Long = remainingTime

    fun setOnTick(onTick: (Long) -> Unit) {
        this.onTick = onTick
    }

    fun setOnFinish(onFinish: () -> Unit) {
        this.onFinish = onFinish
    }

    /**
     * A running countdown is cancelled and replaced. The default interval is one second.
     */
    fun start(startValue: Long, interval: Long = TimeUnit.SECONDS.toMillis(1)) {
        stop()
        remainingTime = startValue
        timer = object : android.os.CountDownTimer(startValue, interval) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime = millisUntilFinished
                this@CountDownTimer.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                remainingTime = 0
                timer = null
                this@CountDownTimer.onFinish()
            }
        }
        // Stored before start: a start value of 0 finishes inside start() and clears it again.
        timer?.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
