/*
 * Drives Clock with a CountDownTimer on Robolectric's paused main looper and checks that its tick
 * flow counts down from the start value to zero, after which the clock is stopped with no time
 * left. Because the dispatchers are Unconfined, collection runs in place, so ticks fills while the
 * looper is idled.
 */
package app.common

import dispatch.DispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ClockTest {

    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }

    @Test
    fun ticksCountDownAndFinishAsZero() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val clock = Clock(CountDownTimer(), scope, dispatchers)
        val ticks = mutableListOf<Long>()
        scope.launch { clock.ticks.collect { ticks.add(it) } }

        clock.start(3_000, 1_000)
        // Four seconds of looper time runs past the three-second countdown, so the finishing tick
        // is delivered before the asserts.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)

        assertEquals(3_000L, ticks.first())
        assertEquals(0L, ticks.last())
        assertEquals(ticks.sortedDescending(), ticks)
        assertFalse(clock.run)
        assertEquals(0L, clock.remainingTime)
        scope.cancel()
    }
}
