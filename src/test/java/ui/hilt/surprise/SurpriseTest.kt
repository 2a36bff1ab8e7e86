/*
 * Tests the surprise countdown and the coin pack offered once the surprise is ready. firstTick
 * starts a collector on the handler's remaining-time flow before starting the countdown. Because
 * the scope is Unconfined, the first value is recorded before startSurpriseCountdown returns. The
 * ready dialog's view model is checked to offer a pack of 50 to 65 coins in steps of five, and to
 * pay exactly that pack when the reward is claimed.
 */
package ui.hilt.surprise

import app.analytics.GameEventLogger
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.surprise.SurpriseReadyViewEffect
import pl.garmerex.velreza.surprise.SurpriseReadyViewModel
import purchases.UserStorage
import ui.gamestate.CountDownTimer

@RunWith(RobolectricTestRunner::class)
class SurpriseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val userStorage = UserStorage(context, scope, dispatchers)

    @After
    fun tearDown() = scope.cancel()

    /**
     * The collector is launched before the countdown starts, so the first value emitted is caught.
     * first() throws when nothing was emitted, which fails the test.
     */
    private fun firstTick(handler: SurpriseHandler): Long {
        val ticks = mutableListOf<Long>()
        scope.launch { handler.remaining.collect { ticks += it } }
        handler.startSurpriseCountdown()
        return ticks.first()
    }

    @Test
    fun theSurpriseIsReadyOnlyOnceItsCountdownHasRunOut() {
        val handler = SurpriseHandler(scope, dispatchers, CountDownTimer(), userStorage, GameEventLogger(context))
        handler.saveCountdownStart()
        // Right after the start is saved, time remains on the countdown.
        assertTrue(firstTick(handler) > 0L)

        // A reset time 1 ms in the past means the countdown has already run out, so the first tick
        // is 0.
        userStorage.surpriseResetMs = System.currentTimeMillis() - 1
        assertEquals(0L, firstTick(handler))
    }

    @Test
    fun theReadyDialogPaysTheCoinsPackItOffersWithinFiftyToSixtyFive() {
        val viewModel = SurpriseReadyViewModel(dispatchers)
        val offered = viewModel.state.value!!.coinsPack
        // The four allowed amounts are 50, 55, 60 and 65.
        assertTrue(offered.amount in setOf(50, 55, 60, 65))

        viewModel.claimReward()
        // The effect has to carry the same pack that the state offered, not a newly drawn one.
        assertEquals(SurpriseReadyViewEffect.ClaimReward(offered), viewModel.effects.value)
    }
}
