package app.blackbox

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import purchases.UserStorage

@RunWith(RobolectricTestRunner::class)
class AdRevenueCalculatorTest {
    /** Each threshold's event is owed once per step of the running total, never twice. */
    @Test
    fun eventsOwedForTheRunningTotalAreCountedOnce() {
        val dispatchers = object : DispatcherProvider {
            override val mainDispatcher = Dispatchers.Unconfined
            override val defaultDispatcher = Dispatchers.Unconfined
        }
        val calculator = AdRevenueCalculator(
            UserStorage(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Unconfined), dispatchers)
        )
        assertEquals(2 to "005", calculator.applyRevenue(0.05, 120_000L))
        assertEquals(1 to "005", calculator.applyRevenue(0.05, 160_000L))
        assertEquals(0 to "030", calculator.applyRevenue(0.3, 160_000L))
        assertEquals(1 to "030", calculator.applyRevenue(0.3, 310_000L))
        // 0.3 is three whole units of 0.1, though neither 0.3 nor 0.1 is exact as a double.
        assertEquals(3 to "010", calculator.applyRevenue(0.1, 300_000L))
    }
}
