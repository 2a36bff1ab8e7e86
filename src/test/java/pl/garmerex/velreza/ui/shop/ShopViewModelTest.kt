/*
 * Drives a shop view model built over a real Purchaser, Advertisement, coin delegate and test
 * backends to check three kinds of purchase: an avatar bought with coins, a rewarded video and a
 * coins pack paid with money. Storage, purchases, coins and backends are fields shared by shop()
 * and the tests, so the tests read balances and owned ids straight from them. Work runs on
 * Dispatchers.Main, so each step is followed by pump(); shop() also pumps after starting the
 * billing connection and again after building the view model. tearDown clears the paid flag,
 * cancels the scope and closes the backends.
 */
package pl.garmerex.velreza.ui.shop

import android.app.Activity
import ads.AdLoadState
import ads.AdRequestFactory
import ads.Advertisement
import app.analytics.GameEventLogger
import app.analytics.GameEventLogger.ItemType
import app.analytics.RemoteConfigManager
import app.avatars.AvatarCatalog
import app.avatars.PaidAvatarProvider
import app.avatars.PremiumAvatarProvider
import app.country.CountryCodeProvider
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.CheckersGameLevelDelegate
import app.delegates.EnergyDelegate
import androidx.room.Room
import app.delegates.RewardedAdDelegate
import app.delegates.ShopContentVersionDelegate
import pl.garmerex.velreza.newgame.levels.LevelsDatabase
import app.purchase.UserPurchases
import com.android.billingclient.api.setStandInPaid
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.ActivityProvider
import common.AdsPurchaseChecker
import dispatch.DispatcherProvider
import testsupport.RealBackends
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.ErrorLoggerImpl
import network.NetworkMonitor
import orders.OrdersIdsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import payments.ProductMapper
import payments.Purchaser
import pl.garmerex.velreza.appconfig.AppConfig
import purchases.UserStorage
import rewards2.UserLimitedRewards
import shop.items.ShopItemFactory
import shop.items.ShopSquareFreeItem
import shop.items.ShopSquareItem
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import ui.consent.ConsentManager

@RunWith(RobolectricTestRunner::class)
class ShopViewModelTest {
    /**
     * A real activity is set up first; its application serves as the app for every component, and
     * the activity itself is what the ActivityProvider returns.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = screen.application
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val logger = GameEventLogger(app)
    private val storage = UserStorage(app, scope, dispatchers)
    private val userPurchases = UserPurchases(scope, dispatchers)
    private val purchases = CheckersUserPurchasesDelegate(userPurchases, UserLimitedRewards(scope, dispatchers), dispatchers)
    private val backends = RealBackends(app, storage, purchases)
    /**
     * This same CoinsDelegate goes to ShopSeller and ShopViewModel, so getCoins here shows what
     * the shop spent or credited.
     */
    private val coins = CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, backends.blackBox, dispatchers, scope)

    /**
     * 40 rounds of draining the main looper with 5 ms sleeps, about 200 ms, so tasks posted while
     * earlier ones ran are also executed.
     */
    private fun pump() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }

    @After
    fun tearDown() {
        // setStandInPaid is a top-level setter whose flag outlives this test instance, so it is
        // cleared after every test before the scope and backends are shut down.
        setStandInPaid(false)
        scope.cancel()
        backends.close()
    }

    private fun shop(): ShopViewModel {
        FirebaseApp.initializeApp(app)
        val screenProvider = object : ActivityProvider { override fun currentActivity() = screen }
        val consent = ConsentManager(app, logger, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" })
        // acceptConsent is called as soon as the ad component is built; the rewarded-video test
        // expects the ad to be loaded once shop() returns.
        val advertisement = Advertisement(
            app, screenProvider, logger, consent, scope, storage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers,
            RemoteConfigManager { AppConfig() }, purchases, backends.blackBox,
        ).apply { acceptConsent() }
        val orders = OrdersIdsRepository(
            app, Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))
        )
        val purchaser = Purchaser(app, screenProvider, logger, orders, userPurchases, ProductMapper(), scope, ErrorLoggerImpl(false), dispatchers)
        // The billing connection starts in the shared scope and is pumped, so it can come up
        // before ShopSeller and the view model use the purchaser.
        scope.launch { purchaser.startBillingClientConnection() }
        pump()
        val catalog = AvatarCatalog()
        val seller = ShopSeller(
            purchaser, ShopItemFactory(), storage, PaidAvatarProvider(catalog), PremiumAvatarProvider(catalog),
            purchases, coins, backends.user,
        )
        // .also { pump() } lets the view model's start-up work finish, so getState() already holds
        // a value when the tests read it.
        return ShopViewModel(
            seller, logger, dispatchers, NetworkMonitor(app), storage, backends.user, coins,
            EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, backends.blackBox, dispatchers, scope),
            RewardedAdDelegate(advertisement, dispatchers), AdsPurchaseChecker(purchaser, advertisement), purchases,
            CheckersGameLevelDelegate(Room.inMemoryDatabaseBuilder(app, LevelsDatabase::class.java).build().levelDao(), backends.rules, purchases, dispatchers, scope),
            ShopContentVersionDelegate(storage), backends.blackBox,
        ).also { pump() }
    }

    @Test
    fun anAvatarCostsItsPriceAndIsOwnedAndTooFewCoinsBuyNothing() {
        // Sorting paid avatars by cost gives the cheapest and the dearest; the second half relies
        // on the dearest costing more than 10 coins.
        val (avatar, dearer) = PaidAvatarProvider(AvatarCatalog()).getAll().sortedBy { it.cost }.let { it.first() to it.last() }
        // Empties the balance, then adds exactly cost + 10, so a successful purchase of the
        // cheapest avatar leaves 10.
        coins.removeCoins(coins.getCoins(), ItemType.RewardedAdItem)
        coins.addCoins(avatar.cost + 10, ItemType.RewardedAdItem)
        val shop = shop()
        val effects = mutableListOf<ShopViewEffect>()
        shop.getEffects().observeForever { effects += it }

        shop.purchaseAvatar(avatar)
        pump()
        assertEquals(10, coins.getCoins())
        // Ownership must show both as the id in storage.intList and as the matching avatar item
        // marked equipped; single() fails unless exactly one item has that id.
        assertTrue(avatar.id in storage.intList)
        assertTrue(shop.getState().value!!.avatarsItems.filterIsInstance<shop.items.AvatarShopItem>().single { it.avatar.id == avatar.id }.isEquipped)
        assertEquals(listOf<ShopViewEffect>(ShopViewEffect.ShowAvatarPurchasedDialog(avatar)), effects)

        // With 10 coins the dearer avatar is refused: balance, stored ids and the single recorded
        // effect stay unchanged.
        shop.purchaseAvatar(dearer)
        pump()
        assertEquals(10, coins.getCoins())
        assertFalse(dearer.id in storage.intList)
        assertEquals(1, effects.size)
    }

    @Test
    fun aWatchedRewardedVideoAddsTheOfferedCoins() {
        val shop = shop()
        val state = shop.getState().value!!
        // The rewarded video must already be loaded, and single() requires exactly one free coins
        // item in the state.
        assertEquals(AdLoadState.LOAD_SUCCESS, state.videoAdState)
        val offer = state.coinsItems.filterIsInstance<ShopSquareFreeItem>().single()
        val before = coins.getCoins()

        shop.claimFreeReward(offer.reward)
        pump()
        assertEquals(before + offer.reward.amount, coins.getCoins())
        // A successful claim emits no effect, so the effects LiveData still holds no value.
        assertNull(shop.getEffects().value)
    }

    @Test
    fun aCoinsPackBoughtWithMoneyIsCreditedOnlyWhenPaidAndOnce() {
        val shop = shop()
        val pack = shop.getState().value!!.coinsItems.filterIsInstance<ShopSquareItem>().first()
        val before = coins.getCoins()
        // While setStandInPaid is off, the purchase flow must credit nothing.
        shop.startPurchaseFlow(pack.productSku, pack.skuType)
        pump()
        assertEquals(before, coins.getCoins())

        // With the flag on, a second flow for the same pack must add its amount exactly once,
        // giving before + amount and not double it.
        setStandInPaid(true)
        shop.startPurchaseFlow(pack.productSku, pack.skuType)
        pump()
        assertEquals(before + pack.reward.amount, coins.getCoins())
    }
}
