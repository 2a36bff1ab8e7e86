/*
 * Drives Purchaser through the billing client the tests link against, whose purchases end paid or
 * cancelled as setStandInPaid sets. That client answers on the main thread, so each step launches
 * a coroutine on the shared unconfined scope and pumps the main looper until the coroutine
 * completes. buy connects first, then collects whatever startPurchase emits for a fixed number of
 * looper rounds. The tests cover an unpaid purchase, a paid pack reported twice, a VIP restored by
 * loadPurchases, a SKU that maps to nothing, and ShopSeller's lists before and after the
 * connection.
 */
package payments

import android.app.Activity
import app.analytics.GameEventLogger
import app.purchase.UserPurchases
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.setStandInPaid
import com.android.billingclient.api.standInPurchase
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
import app.avatars.AvatarCatalog
import app.avatars.PaidAvatarProvider
import app.avatars.PremiumAvatarProvider
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import testsupport.RealBackends
import pl.garmerex.velreza.ui.shop.ShopSeller
import pl.garmerex.velreza.ui.shop.ShopTab
import purchases.UserStorage
import rewards2.UserLimitedRewards
import shop.items.ShopItemFactory
import shop.items.ShopSquareItem
import shop.items.ShopVipItem
import treasure.fragment.SoundSettingViewModel

@RunWith(RobolectricTestRunner::class)
class PurchaserTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope the other launches share,
     * and Unconfined runs each launch at once on the calling thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    /**
     * Every Purchaser here is given this one activity as the current activity.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val orders = OrdersIdsRepository(
        context, Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))
    )

    private fun purchaser(userPurchases: UserPurchases) = Purchaser(
        context, object : ActivityProvider { override fun currentActivity() = screen },
        GameEventLogger(context), orders, userPurchases, ProductMapper(), scope, ErrorLoggerImpl(false), dispatchers
    )

    /** Runs the main looper until the job is done: the stand-in answers on the main thread. */
    private fun Job.pump() {
        // Runs at most 200 rounds of one idle and a 5 ms sleep, about a second in all. If the job
        // is still running, the loop simply ends, and the caller's assertions see whatever
        // arrived.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (isCompleted) return
            Thread.sleep(5)
        }
    }

    private fun buy(purchaser: Purchaser, sku: String, type: String = "inapp"): List<Product> {
        val products = mutableListOf<Product>()
        scope.launch { purchaser.startBillingClientConnection() }.pump()
        // This launch is not pumped: on Unconfined the collector runs until its first suspension
        // and is left waiting for purchase results.
        val collecting = scope.launch { purchaser.startPurchase(sku, type).collect { products += it } }
        // An empty job is already complete under Unconfined, so pump idles the main looper exactly
        // once and returns.
        scope.launch { }.pump()
        // Twenty more rounds give the purchase flow time to emit before the collector is
        // cancelled.
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        collecting.cancel()
        return products
    }

    @After
    fun tearDown() {
        // Purchases go back to unpaid for the next test, and cancelling the scope stops any
        // collector still running.
        setStandInPaid(false)
        scope.cancel()
    }

    @Test
    fun aPurchaseEndsUnpaidAndGrantsNothing() {
        val userPurchases = UserPurchases(scope, dispatchers)
        assertEquals(emptyList<Product>(), buy(purchaser(userPurchases), "checkers_premium"))
        assertFalse(userPurchases.hasAnyPurchase())
    }

    @Test
    fun aPaidPackIsHandedOnOnceAndAPaidVipIsRestored() {
        setStandInPaid(true)
        val purchaser = purchaser(UserPurchases(scope, dispatchers))
        val products = buy(purchaser, "checkers_gold_small_pack")
        // The paid pack is emitted exactly once, as a CoinsPackItem carrying its purchase.
        assertEquals(1, products.size)
        val pack = products.single() as PurchaseItem.CoinsPackItem
        // The same order reported again is not handed on a second time: the next purchase brings only itself.
        purchaser.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(pack.purchase))
        // single() fails if the repeated pack came through again next to the VIP.
        assertTrue(buy(purchaser, "checkers_premium").single() is PurchaseItem.VipItem)

        val restored = UserPurchases(scope, dispatchers)
        val next = purchaser(restored)
        // The new Purchaser and UserPurchases see the earlier purchase only through loadPurchases
        // after connecting.
        scope.launch { next.startBillingClientConnection(); next.loadPurchases() }.pump()
        assertTrue(restored.hasAnyPurchase())
    }

    @Test
    fun aPurchaseTheShopDoesNotSellIsLeftOut() {
        val purchaser = purchaser(UserPurchases(scope, dispatchers))
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // An OK report of a SKU the shop does not sell must pass without throwing, and
        // ProductMapper maps such a purchase to no product at all.
        purchaser.onPurchasesUpdated(ok, listOf(standInPurchase("checkers_tickets", "GPA.T-1")))
        assertEquals(emptyList<Product>(), ProductMapper().fromPurchases(listOf(standInPurchase("checkers_tickets", "GPA.T-2"))))
    }

    @Test
    fun theShopListsPacksAndVipAtTheStoresPricesAndNothingBeforeBillingConnects() {
        val userPurchases = UserPurchases(scope, dispatchers)
        val purchaser = purchaser(userPurchases)
        val storage = UserStorage(context, scope, dispatchers)
        val purchases = CheckersUserPurchasesDelegate(userPurchases, UserLimitedRewards(scope, dispatchers), dispatchers)
        val backends = RealBackends(context, storage, purchases)
        val catalog = AvatarCatalog()
        val seller = ShopSeller(
            purchaser, ShopItemFactory(), storage, PaidAvatarProvider(catalog), PremiumAvatarProvider(catalog), purchases,
            CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), GameEventLogger(context), backends.blackBox, dispatchers, scope),
            backends.user
        )
        var lists = emptyList<List<Any>>()
        // One launch reads the coins, energy, remove-ads (coins tab) and VIP lists in that order,
        // so lists[0] to lists[3] follow that order.
        val load = { scope.launch { lists = listOf(seller.getCoinsItems(), seller.getEnergyItems(), seller.getRemoveAdsItems(ShopTab.COINS), seller.getVipItems()) }.pump() }
        // Not connected yet: every list is empty, which the screen shows as a load error to retry.
        load()
        assertTrue(lists.all { it.isEmpty() })

        scope.launch { purchaser.startBillingClientConnection() }.pump()
        load()
        val coins = lists[0].map { it as ShopSquareItem }
        // Five coin packs, in this order, by SKU.
        assertEquals(listOf("small", "medium", "big", "huge", "giant").map { "checkers_gold_${it}_pack" }, coins.map { it.productSku })
        // The price text keeps only digits and dots, and it must parse to exactly 0.99, which is
        // 990 000 / 1 000 000.
        assertEquals(990000.0 / 1_000_000, coins[0].price.filter { it.isDigit() || it == '.' }.toDouble(), 0.0)
        assertEquals(5, lists[1].size)
        assertEquals(1, lists[2].size)
        val vip = lists[3].single() as ShopVipItem
        assertEquals("checkers_vip_sub_month", vip.vipSubSku)
        // The subscription period is an ISO 8601 duration, and P1M means one month.
        assertEquals("P1M", vip.vipSubPeriod)
    }
}
