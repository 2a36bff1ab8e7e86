/*
 * Drives the no-treasure dialog's view model through a rewarded video, using real ad, consent,
 * storage and purchase objects inside a Robolectric activity. Every dispatcher and the scope use
 * Dispatchers.Main, so each launched coroutine waits on the main looper, and pump advances it
 * between steps. The steps must run in this order: the ad reports a successful load,
 * observeLoadState pays the pack's energy and closes the dialog, and observeShopRequests opens the
 * shop on the energy tab. Cancelling the scope after each test stops coroutines from running past
 * it.
 */
package pl.garmerex.velreza.treasure

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import ads.AdLoadState
import ads.AdRequestFactory
import ads.Advertisement
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.country.CountryCodeProvider
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.delegates.RewardedAdDelegate
import app.purchase.UserPurchases
import com.google.firebase.FirebaseApp
import common.ActivityProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import logging.ErrorLoggerImpl
import network.NetworkMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.ui.shop.ShopTab
import purchases.UserStorage
import rewards.RewardPack
import rewards2.UserLimitedRewards
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import ui.consent.ConsentManager
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class NoTreasureViewModelTest {
    /**
     * The activity is built first because the advertisement's ActivityProvider hands it out as the
     * current activity.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = screen.application
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    /**
     * With SupervisorJob, one failing child coroutine does not cancel the scope or the other
     * children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 40 rounds of idling the main looper with 5 ms sleeps in between allow about 200 ms for work
     * finished on other threads to be posted back and run.
     */
    private fun pump() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aWatchedVideoPaysTheMissingEnergyAndTheShopOpensOnTheEnergyTab() {
        // Firebase must be initialised before the logger and the advertisement are created.
        FirebaseApp.initializeApp(app)
        val logger = GameEventLogger(app)
        val storage = UserStorage(app, scope, dispatchers)
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        val backend = RealBackends(app, storage, purchases).blackBox
        // acceptConsent is applied before anything asks the advertisement to load a video.
        val advertisement = Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = screen }, logger,
            ConsentManager(app, logger, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" }), scope, storage,
            ErrorLoggerImpl(false), AdRequestFactory(), dispatchers, RemoteConfigManager { AppConfig() }, purchases, backend,
        ).apply { acceptConsent() }
        val energy = EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope)
        // The saved state carries EnergyPack(3), and that 3 is the amount the energy check later
        // expects to be paid.
        val dialog = NoTreasureViewModel(
            dispatchers, CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope), energy,
            SavedStateHandle(mapOf("key_reward_pack" to RewardPack.EnergyPack(3), "key_ui_variant" to 3L)),
            logger, NetworkMonitor(app), RewardedAdDelegate(advertisement, dispatchers),
        )
        val effects = mutableListOf<NoTreasureViewEffect>()
        // observeForever records every effect in order, so last() is always the most recent one.
        dialog.effects.observeForever { effects += it }
        pump()
        assertEquals(AdLoadState.LOAD_SUCCESS, dialog.state.value!!.videoAdState)
        // Energy is read only after the ad has loaded, so the later difference counts the reward
        // alone.
        val before = energy.getEnergy()

        dialog.observeLoadState()
        pump()
        // For example, a balance of 5 before must become 8, the pack's 3 added.
        assertEquals(before + 3, energy.getEnergy())
        assertEquals(NoTreasureViewEffect.Close, effects.last())

        dialog.observeShopRequests()
        assertEquals(NoTreasureViewEffect.OpenShop(ShopTab.ENERGY), effects.last())
    }
}
