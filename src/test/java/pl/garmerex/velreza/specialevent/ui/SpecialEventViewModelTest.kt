/*
 * Runs the special-event offer screen against real billing and storage objects to check two
 * things. The offer shows the store's price and rewards, and an unfinished purchase grants
 * nothing. The Purchaser needs a live activity and a connected billing client before the view
 * model loads prices. Coins and energy share one backend, so their balances are recorded before
 * anything runs. Most coroutines run on Dispatchers.Unconfined, while the view model's main
 * dispatcher is the looper-backed Main. Each step is followed by pump so the queued main-looper
 * work runs.
 */
package pl.garmerex.velreza.specialevent.ui

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.purchase.UserPurchases
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.ActivityProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.ErrorLoggerImpl
import orders.OrdersIdsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import payments.ProductMapper
import payments.Purchaser
import pl.garmerex.velreza.specialevent.PromotionTheme
import purchases.UserStorage
import rewards.RewardItem
import rewards.RewardPack
import specialevent.SpecialEvent
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import java.util.Date
import testsupport.RealBackends
import rewards2.UserLimitedRewards
import app.delegates.CheckersUserPurchasesDelegate

@RunWith(RobolectricTestRunner::class)
class SpecialEventViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        // Unconfined runs coroutines inline on the calling thread until their first suspension.
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    /**
     * SupervisorJob keeps one failed launch from cancelling the shared scope and the later
     * launches in the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /**
     * Forty rounds of idling with 5 ms sleeps give results from other threads about 200 ms to
     * reach the main looper.
     */
    private fun pump() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }

    @Test
    fun theOfferShowsTheStoresPriceAndAnUnpaidPurchaseGrantsNothing() {
        // A set-up activity is handed to Purchaser as the current activity for billing calls.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val orders = OrdersIdsRepository(
            context, Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))
        )
        val purchaser = Purchaser(
            context, object : ActivityProvider { override fun currentActivity() = screen },
            GameEventLogger(context), orders, UserPurchases(scope, dispatchers), ProductMapper(), scope,
            ErrorLoggerImpl(false), dispatchers
        )
        val storage = UserStorage(context, scope, dispatchers)
        val backend = RealBackends(context, storage, CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)).blackBox
        val coins = CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), GameEventLogger(context), backend, dispatchers, scope)
        val energy = EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), GameEventLogger(context), backend, dispatchers, scope)
        // The balances are captured before any purchase so the end of the test can compare against
        // them.
        val coinsBefore = coins.getCoins()
        val energyBefore = energy.getEnergy()
        // The billing connection is started and pumped before the view model exists, so its price
        // request finds a connected client.
        scope.launch { purchaser.startBillingClientConnection() }
        pump()
        // The event id doubles as the in-app product id queried below. Its rewards are 500 coins
        // and 20 energy.
        val event = SpecialEvent(
            "checkers_special_event", PromotionTheme.HALLOWEEN, Date(0), Date(),
            listOf(RewardItem(RewardPack.CoinsPack(500), 0), RewardItem(RewardPack.EnergyPack(20), 0))
        )
        val viewModel = SpecialEventViewModel(
            purchaser, coins, energy, SavedStateHandle(mapOf("key_special_event" to event)),
            object : DispatcherProvider by dispatchers { override val mainDispatcher = Dispatchers.Main }
        )
        pump()

        val state = viewModel.state.value!!
        assertTrue(state.priceLoaded)
        assertEquals(500, state.goldReward)
        assertEquals(20, state.energyReward)
        var storePrice: String? = null
        // The store price is fetched directly so the assertion compares against the store's own
        // formatted price.
        scope.launch { storePrice = purchaser.loadSkuDetails("checkers_special_event", "inapp")?.price }
        pump()
        assertEquals(storePrice!!, state.price)

        // buy starts the billing flow, but no payment completes, so balances must match the
        // captured values and no effect may be emitted.
        viewModel.buy()
        pump()
        assertEquals(coinsBefore, coins.getCoins())
        assertEquals(energyBefore, energy.getEnergy())
        assertNull(viewModel.effect.value)
    }
}
