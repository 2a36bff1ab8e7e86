/*
 * Builds a menu view model over real storage, purchases, ads, clocks, schedulers and test
 * backends. It then checks which navigation effect each menu action emits, and that a special
 * event configured for today turns on its button and dialog. All collaborators share one
 * UserStorage, one purchases delegate and one main-thread scope, so a game saved to storage before
 * a press is what openCpuGame reads. Work is dispatched to Dispatchers.Main, so every action is
 * followed by idle() before effects are read. The event test overrides the remote config before
 * building the view model and restores the defaults in a finally block.
 */
package pl.garmerex.velreza.ui.menu

import ads.AdRequestFactory
import ads.Advertisement
import android.app.Activity
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.avatars.AvatarCatalog
import app.avatars.UnlockedAvatarProvider
import app.common.Clock
import app.common.CountDownTimer
import app.common.ResourceProvider
import app.country.CountryCodeProvider
import app.delegates.AppLifecycleStateDelegate
import app.delegates.CheckersUserLimitedRewardsDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.delegates.NewAvatarsDelegate
import app.delegates.NortaVexProgressDelegate
import app.delegates.NortaVexTimeSource
import app.delegates.RefillingEnergyDelegate
import app.delegates.RewardedAdDelegate
import app.delegates.ShopContentVersionDelegate
import app.delegates.SpecialEventDelegate
import app.delegates.UserAchievementDelegate
import app.di.JsonAdapterModule
import app.format.DayHourMinuteFormatter
import app.format.HourMinuteFormatter
import app.purchase.UserPurchases
import com.google.firebase.FirebaseApp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.ActivityProvider
import common.AdsPurchaseChecker
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.ErrorLoggerImpl
import network.NetworkMonitor
import nortavex.NortaVexProgressHandler
import notifications.FullEnergyNotification
import notifications.FullEnergyScheduler
import notifications.SurpriseNotification
import notifications.SurpriseReadyScheduler
import orders.OrdersIdsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import payments.ProductMapper
import payments.Purchaser
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.common.AppLifecycleObserver
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress
import pl.garmerex.velreza.reward.LimitedReward
import pl.garmerex.velreza.reward.LimitedReward_NoAdsJsonAdapter
import pl.garmerex.velreza.save.GameSave
import pl.garmerex.velreza.ui.shop.ShopTab
import purchases.UserStorage
import rewards.RewardMapper
import rewards2.UserLimitedRewards
import rules.RulesRepository
import specialevent.SpecialEventMapper
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import ui.consent.ConsentManager
import testsupport.RealBackends
import ui.hilt.surprise.SurpriseHandler
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both dispatchers are Main, so coroutines started on either one run only when the main looper
     * is drained.
     */
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the rest of this shared
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val storage = UserStorage(app, scope, dispatchers)
    private val logger = GameEventLogger(app)
    private val country = object : CountryCodeProvider { override fun defaultCountryCode() = "US" }
    /**
     * LimitedReward is registered with LimitedReward_NoAdsJsonAdapter, so adapters built from this
     * Moshi that reach a LimitedReward value go through it.
     */
    private val moshi = Moshi.Builder().add(
        LimitedReward::class.java, LimitedReward_NoAdsJsonAdapter(Moshi.Builder().build()) as JsonAdapter<LimitedReward>
    ).build()
    private val rules = RulesRepository(app, storage)

    /**
     * Builds a fresh graph on each call but reuses the test's storage, rules, logger and scope, so
     * anything written to storage beforehand is seen by the new view model.
     */
    private fun menuViewModel(): MenuViewModel {
        FirebaseApp.initializeApp(app)
        val userPurchases = UserPurchases(scope, dispatchers)
        val limitedRewards = UserLimitedRewards(scope, dispatchers)
        // One purchases delegate is handed to ads, both schedulers, the time source, the
        // limited-reward and special-event delegates and the view model, so they read one purchase
        // state.
        val purchases = CheckersUserPurchasesDelegate(userPurchases, limitedRewards, dispatchers)
        val backends = RealBackends(app, storage, purchases, country)
        val backend = backends.blackBox
        // The ad component's ActivityProvider returns null, so it never gets an activity from it.
        val advertisement = Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = null }, logger,
            ConsentManager(app, logger, country), scope, storage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers,
            RemoteConfigManager { AppConfig() }, purchases, backend,
        )
        // Unlike Advertisement, Purchaser gets a real activity that Robolectric has built and set
        // up.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val purchaser = Purchaser(
            app, object : ActivityProvider { override fun currentActivity() = screen }, logger,
            OrdersIdsRepository(app, moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))),
            userPurchases, ProductMapper(), scope, ErrorLoggerImpl(false), dispatchers,
        )
        val user = backends.user
        val coins = CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope)
        val energy = EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope)
        // Two separate clocks: energyClock goes to the refilling delegate and the view model, and
        // eventClock goes to the view model and SpecialEventDelegate.
        val energyClock = Clock(CountDownTimer(), scope, dispatchers)
        val eventClock = Clock(CountDownTimer(), scope, dispatchers)
        // The same refilling and energy instances are passed to FullEnergyScheduler and the view
        // model, so both work on one energy state.
        val refilling = RefillingEnergyDelegate(energyClock, storage, energy, dispatchers)
        val progress = NortaVexProgressHandler(
            storage, moshi.adapter(Types.newParameterizedType(List::class.java, NortaVexItemProgress::class.java)), scope, dispatchers,
        )
        return MenuViewModel(
            dispatchers, RemoteConfigManager { AppConfig() }, rules, logger, storage, ResourceProvider(app), NetworkMonitor(app),
            HourMinuteFormatter(), DayHourMinuteFormatter(), eventClock, energyClock,
            SurpriseHandler(scope, dispatchers, ui.gamestate.CountDownTimer(), storage, logger), advertisement,
            SurpriseReadyScheduler(app, SurpriseNotification(app, logger), storage, purchases),
            FullEnergyScheduler(storage, app, FullEnergyNotification(app, logger), refilling, energy, purchases),
            backends.api, UnlockedAvatarProvider(AvatarCatalog(), storage),
            AppLifecycleStateDelegate(AppLifecycleObserver(scope, dispatchers), dispatchers), purchases,
            RewardedAdDelegate(advertisement, dispatchers), coins, energy, AdsPurchaseChecker(purchaser, advertisement),
            NortaVexTimeSource(Clock(CountDownTimer(), scope, dispatchers), storage, progress, dispatchers, purchases),
            NortaVexProgressDelegate(progress, dispatchers),
            CheckersUserLimitedRewardsDelegate(
                moshi.adapter(Types.newParameterizedType(List::class.java, ActiveLimitedReward::class.java)),
                storage, limitedRewards, scope, dispatchers,
            ),
            UserAchievementDelegate(dispatchers, scope), backend,
            SpecialEventDelegate(
                JsonAdapterModule.specialEventsAdapter(Moshi.Builder().build()), SpecialEventMapper(RewardMapper()),
                eventClock, country, purchases, dispatchers,
            ),
            refilling, NewAvatarsDelegate(storage, user, backend), ShopContentVersionDelegate(storage), user,
        )
    }

    /**
     * Alternates draining the main looper with 10 ms sleeps, 60 rounds or about 600 ms, so tasks
     * posted while earlier ones ran are executed before anything is asserted.
     */
    private fun idle() = repeat(60) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

    @Test
    fun eachButtonGivesItsScreen() {
        // A saved game against the computer under the stored rules, and one whose board size differs.
        val stored = rules.createDefaultRules()
        // The fen starts with the stored rules' settings key, so this save matches the current
        // rules.
        val sameRules = GameSave(fen = "${stored.toSettingsKey()} board w 3", opponentType = "computer_hard")
        // Picks a board size that differs from the stored one: 10 gives "8", anything else gives
        // "10".
        val otherSize = if (stored.boardSize == 10) "8" else "10"
        // replaceBefore swaps all text before the first underscore for otherSize and keeps the
        // rest of the fen; with no underscore it would replace the whole fen.
        val otherRules = sameRules.copy(fen = sameRules.fen.replaceBefore("_", otherSize))
        val viewModel = menuViewModel()
        idle()
        val effects = mutableListOf<MenuViewEffect>()
        // Observation starts only after start-up work has been drained, and the list is cleared
        // before each press anyway.
        viewModel.effectsLiveData.observeForever { effects += it }

        // Each pair holds an action and the effect expected first from it; a trailing Unit gives a
        // lambda a Unit result so the pair fits () -> Unit, whatever the call returns. The three
        // openCpuGame entries write a save first: none gives a new game, a save under the stored
        // rules resumes with its opponent type, and a save with the other board size starts a new
        // game.
        val presses = listOf<Pair<() -> Unit, MenuViewEffect>>(
            { viewModel.openOnlineRooms() } to MenuViewEffect.OpenOnlineRooms,
            { storage.saveGame(null); viewModel.openCpuGame() } to MenuViewEffect.OpenCpuNewGame,
            { storage.saveGame(sameRules); viewModel.openCpuGame() } to MenuViewEffect.OpenCpuOldGame("computer_hard"),
            { storage.saveGame(otherRules); viewModel.openCpuGame() } to MenuViewEffect.OpenCpuNewGame,
            { viewModel.openHumanGame() } to MenuViewEffect.OpenHumanNewGame,
            { viewModel.requestNortaVex(); Unit } to MenuViewEffect.OpenNortaVex(false),
            { viewModel.openZenteTo() } to MenuViewEffect.OpenZenteTo,
            { viewModel.requestUserProfile(); Unit } to MenuViewEffect.OpenCreateProfile,
            { viewModel.openShop(ShopTab.AVATARS.value) } to MenuViewEffect.OpenShop(ShopTab.AVATARS),
            { viewModel.openSettings() } to MenuViewEffect.OpenSettings,
            { viewModel.openStatistics() } to MenuViewEffect.OpenStatistics,
        )
        // Presses run in list order on shared storage, so each openCpuGame entry sees only the
        // save written just before it.
        for ((press, expected) in presses) {
            effects.clear()
            press()
            idle()
            // Only the first effect is compared; a press that emits nothing yields null and fails,
            // and later effects are ignored.
            assertEquals(expected, effects.firstOrNull())
        }
    }

    @Test
    fun theConfiguredEventShowsItsButtonAndDialogWhileItRuns() {
        val today = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1; the test expects a one-day event starting
        // today to be running now.
        val event = """[{"type": "XMAS", "sku": "checkers_special_event", "duration_days": 1, "rewards": [],
            "start_date": "${today[Calendar.DAY_OF_MONTH]}/${today[Calendar.MONTH] + 1}"}]"""
        // The event as a local override of the remote config; the defaults come back after.
        FirebaseApp.initializeApp(app)
        RemoteConfigManager { AppConfig(mapOf("special_events" to event)) }.fetchConfig()
        // finally puts the default config back even when an assertion fails, so the event does not
        // stay configured for later tests.
        try {
            idle()
            val viewModel = menuViewModel()
            idle()
            // !! turns a missing state into an exception instead of a false assertion.
            assertTrue(viewModel.stateLiveData.value!!.specialEventButtonViewState.isActive)
            val effects = mutableListOf<MenuViewEffect>()
            viewModel.effectsLiveData.observeForever { effects += it }
            // No idle follows, so the dialog effect must arrive during the call; last() throws if
            // no effect came at all.
            viewModel.openSpecialEventDialog()
            assertTrue(effects.last() is MenuViewEffect.ShowSpecialEventDialog)
        } finally {
            RemoteConfigManager { AppConfig() }.fetchConfig()
            idle()
        }
    }
}
