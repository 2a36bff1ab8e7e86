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
import app.delegates.CurrencyBackend
import app.delegates.EnergyDelegate
import app.delegates.LevelRepository
import app.delegates.RewardedAdDelegate
import app.delegates.ShopContentVersionDelegate
import app.delegates.UserDelegate
import app.purchase.UserPurchases
import com.android.billingclient.api.setStandInPaid
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.ActivityProvider
import common.AppServicesMaintainer
import dispatch.DispatcherProvider
import java.lang.reflect.Proxy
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
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = screen.application
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val logger = GameEventLogger(app)
    private val storage = UserStorage(app, scope, dispatchers)
    private val coins = CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, unused(), dispatchers, scope)

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> Unit } as T

    private fun pump() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }

    @After
    fun tearDown() {
        setStandInPaid(false)
        scope.cancel()
    }

    private fun shop(): ShopViewModel {
        FirebaseApp.initializeApp(app)
        val screenProvider = object : ActivityProvider { override fun currentActivity() = screen }
        val userPurchases = UserPurchases(scope, dispatchers)
        val purchases = CheckersUserPurchasesDelegate(userPurchases, UserLimitedRewards(scope, dispatchers), dispatchers)
        val consent = ConsentManager(app, logger, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" })
        val advertisement = Advertisement(
            app, screenProvider, logger, consent, scope, storage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers,
            RemoteConfigManager { AppConfig() }, purchases, unused<CurrencyBackend>(),
        ).apply { acceptConsent() }
        val orders = OrdersIdsRepository(
            app, Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, String::class.java))
        )
        val purchaser = Purchaser(app, screenProvider, logger, orders, userPurchases, ProductMapper(), scope, ErrorLoggerImpl(false), dispatchers)
        scope.launch { purchaser.startBillingClientConnection() }
        pump()
        val catalog = AvatarCatalog()
        val seller = ShopSeller(
            purchaser, ShopItemFactory(), storage, PaidAvatarProvider(catalog), PremiumAvatarProvider(catalog),
            purchases, coins, unused<UserDelegate>(),
        )
        return ShopViewModel(
            seller, logger, dispatchers, NetworkMonitor(app), storage, unused<UserDelegate>(), coins,
            EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, unused(), dispatchers, scope),
            RewardedAdDelegate(advertisement, dispatchers), unused<AppServicesMaintainer>(), purchases,
            unused<LevelRepository>(), ShopContentVersionDelegate(storage), unused<CurrencyBackend>(),
        ).also { pump() }
    }

    @Test
    fun anAvatarCostsItsPriceAndIsOwnedAndTooFewCoinsBuyNothing() {
        val (avatar, dearer) = PaidAvatarProvider(AvatarCatalog()).getAll().sortedBy { it.cost }.let { it.first() to it.last() }
        coins.removeCoins(coins.getCoins(), ItemType.RewardedAdItem)
        coins.addCoins(avatar.cost + 10, ItemType.RewardedAdItem)
        val shop = shop()
        val effects = mutableListOf<ShopViewEffect>()
        shop.getEffects().observeForever { effects += it }

        shop.purchaseAvatar(avatar)
        pump()
        assertEquals(10, coins.getCoins())
        assertTrue(avatar.id in storage.intList)
        assertTrue(shop.getState().value!!.avatarsItems.filterIsInstance<shop.items.AvatarShopItem>().single { it.avatar.id == avatar.id }.isEquipped)
        assertEquals(listOf<ShopViewEffect>(ShopViewEffect.ShowAvatarPurchasedDialog(avatar)), effects)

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
        assertEquals(AdLoadState.LOAD_SUCCESS, state.videoAdState)
        val offer = state.coinsItems.filterIsInstance<ShopSquareFreeItem>().single()
        val before = coins.getCoins()

        shop.claimFreeReward(offer.reward)
        pump()
        assertEquals(before + offer.reward.amount, coins.getCoins())
        assertNull(shop.getEffects().value)
    }

    @Test
    fun aCoinsPackBoughtWithMoneyIsCreditedOnlyWhenPaidAndOnce() {
        val shop = shop()
        val pack = shop.getState().value!!.coinsItems.filterIsInstance<ShopSquareItem>().first()
        val before = coins.getCoins()
        shop.startPurchaseFlow(pack.productSku, pack.skuType)
        pump()
        assertEquals(before, coins.getCoins())

        setStandInPaid(true)
        shop.startPurchaseFlow(pack.productSku, pack.skuType)
        pump()
        assertEquals(before + pack.reward.amount, coins.getCoins())
    }
}
