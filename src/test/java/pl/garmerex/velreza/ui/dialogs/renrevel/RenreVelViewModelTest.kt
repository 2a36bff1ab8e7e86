/*
 * Checks the VIP offer view model against a real Purchaser, UserPurchases and user backend under
 * Robolectric. Most collaborators get Unconfined dispatchers and run inline, while the view model
 * gets the Main-based provider, so its state changes only as the main looper is idled. Setup order
 * matters here. The billing connection is started and pumped before the view model asks for
 * prices, and a user record keyed by the storage's uuid is inserted before the user backend is
 * queried. The test then waits for both prices, checks their text and the subscription period, and
 * confirms that picking a one-time purchase with no completed payment emits no effect and leaves
 * the user without VIP or any purchase.
 */
package pl.garmerex.velreza.ui.dialogs.renrevel

import android.app.Activity
import androidx.room.Room
import app.analytics.GameEventLogger
import app.blackbox.BlackBoxUserEntity
import app.common.ResourceProvider
import app.country.CountryCodeProvider
import app.delegates.CheckersGameLevelDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.purchase.UserPurchases
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.ActivityProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.ErrorLoggerImpl
import orders.OrdersIdsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import payments.ProductMapper
import payments.Purchaser
import pl.garmerex.velreza.newgame.levels.LevelsDatabase
import pl.garmerex.velreza.ui.shop.ShopSeller.PurchaseMode
import purchases.UserStorage
import rewards2.UserLimitedRewards
import rules.RulesRepository
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class RenreVelViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    /** The view model sets its live data on the main thread, as on a device. */
    private val onMain = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    /**
     * SupervisorJob keeps one failed launch from cancelling the later launches that setup relies
     * on.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs the main looper until the job is done: the billing stand-in answers on the main thread. */
    private fun Job.pump() {
        // This runs at most 200 rounds of 5 ms, about one second. It returns early once the job
        // completes, and returns without error if the job never does, so the assertions that
        // follow are what detect a hang.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (isCompleted) return
            Thread.sleep(5)
        }
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun theOfferShowsTheStoresPricesAndAnUnpaidPurchaseLeavesTheUserNotVip() {
        val userPurchases = UserPurchases(scope, dispatchers)
        // The orders repository stores its ids through a Moshi adapter for List<String>.
        val orders = OrdersIdsRepository(
            context, Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))
        )
        val purchaser = Purchaser(
            context, object : ActivityProvider { override fun currentActivity() = screen },
            GameEventLogger(context), orders, userPurchases, ProductMapper(), scope, ErrorLoggerImpl(false), dispatchers
        )
        // The connection is pumped to completion before anything asks for product prices.
        scope.launch { purchaser.startBillingClientConnection() }.pump()
        val storage = UserStorage(context, scope, dispatchers)
        val purchases = CheckersUserPurchasesDelegate(userPurchases, UserLimitedRewards(scope, dispatchers), dispatchers)
        val backends = RealBackends(context, storage, purchases, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" })
        // The record uses the storage's uuid and the same "PL" country as the provider above, so
        // getUserState later finds this user.
        scope.launch { backends.database.getRecordDao().insert(BlackBoxUserEntity(storage.uuid, countryCode = "PL")) }.pump()
        val users = backends.user
        // allowMainThreadQueries is needed because Unconfined dispatchers can run level queries on
        // the test thread.
        val levels = CheckersGameLevelDelegate(
            Room.inMemoryDatabaseBuilder(context, LevelsDatabase::class.java).allowMainThreadQueries().build().levelDao(),
            RulesRepository(context, storage), purchases, dispatchers, scope
        )

        val offer = RenreVelViewModel(onMain, purchaser, ResourceProvider(context), users, levels)
        // Idles only while both prices are still unset; once isBothPricesSet turns true, the
        // remaining rounds do nothing.
        repeat(200) { if (!offer.state.value!!.isBothPricesSet) { ShadowLooper.idleMainLooper(); Thread.sleep(5) } }
        val state = offer.state.value!!
        // The whole state is the failure message, so a missing price shows everything the view
        // model holds.
        assertTrue(state.toString(), state.vipPrice.contains("9.99"))
        assertTrue(state.vipSubPrice, state.vipSubPrice.contains("1.99"))
        // "P1M" is the ISO 8601 form of a one-month subscription period.
        assertEquals("P1M", state.vipSubPeriod)

        val effects = mutableListOf<RenreVelViewEffect>()
        offer.effects.observeForever { effects += it }
        // The purchase type is set before observeState, so the observer starts with the one-time
        // mode chosen.
        offer.setVipPurchaseType(PurchaseMode.ONCE_FOR_ALL)
        offer.observeState()
        // A fixed 20 rounds are run, because the check is for the absence of effects and there is
        // no completion to wait for.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        assertEquals(emptyList<RenreVelViewEffect>(), effects)
        // vip starts true, so a read that never completed would fail assertFalse instead of
        // passing by default.
        var vip = true
        scope.launch { vip = users.getUserState().isVip }.pump()
        assertFalse(vip)
        assertFalse(userPurchases.hasAnyPurchase())
    }
}
