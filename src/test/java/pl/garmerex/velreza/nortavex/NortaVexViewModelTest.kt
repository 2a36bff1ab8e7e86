/*
 * Tests the daily-reward screen's view model, which dailyReward() builds with storage, the
 * backends' black box, ads, an alarm scheduler and limited-reward delegates. The first item is
 * free and pays RemoteConfigManager.coinsDailyReward once per period; each rewarded-video item
 * pays its rewards and enables the next one. A claim starts the reset countdown and schedules an
 * alarm more than 23 hours ahead. Advancing the looper by a day makes the free item claimable
 * again. Every dispatcher is Main, so work only runs when pump() idles the looper, and pump() must
 * follow each action before state is read.
 */
package pl.garmerex.velreza.nortavex

import android.app.Activity
import android.app.AlarmManager
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import ads.AdLoadState
import ads.AdRequestFactory
import ads.Advertisement
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.common.Clock
import app.common.CountDownTimer
import app.country.CountryCodeProvider
import app.delegates.CheckersUserLimitedRewardsDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.delegates.NortaVexDelegate
import app.delegates.NortaVexProgressDelegate
import app.delegates.NortaVexTimeSource
import app.delegates.RewardedAdDelegate
import app.format.HourMinuteSecondFormatter
import app.purchase.UserPurchases
import com.google.firebase.FirebaseApp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.ActivityProvider
import dispatch.DispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import logging.ErrorLoggerImpl
import network.NetworkMonitor
import nortavex.NortaVexProgressHandler
import nortavex.adapter.NortaVexItem
import notifications.DailyRewardNotification
import notifications.DailyRewardScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward
import pl.garmerex.velreza.nortavex.config.NortaVex
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress
import pl.garmerex.velreza.reward.LimitedReward
import pl.garmerex.velreza.reward.LimitedReward_NoAdsJsonAdapter
import purchases.UserStorage
import rewards2.UserLimitedRewards
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import ui.consent.ConsentManager
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class NortaVexViewModelTest {
    /**
     * A set-up Activity serves as the ads' current activity and supplies the application.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = screen.application
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the others; tearDown cancels the whole
     * scope after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val logger = GameEventLogger(app)
    private val storage = UserStorage(app, scope, dispatchers)
    private val backend = RealBackends(app, storage, CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)).blackBox
    private val coins = CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope)
    private val moshi = Moshi.Builder().build()

    /**
     * Forty rounds of idling with 5 ms sleeps, about 200 ms, let work that is posted while the
     * test sleeps run on a later idle.
     */
    private fun pump() = repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }

    @After
    fun tearDown() = scope.cancel()

    /** The daily-reward screen's view model, as the component builds it. */
    @Suppress("UNCHECKED_CAST")
    private fun dailyReward(): NortaVexViewModel {
        FirebaseApp.initializeApp(app)
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        val consent = ConsentManager(app, logger, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" })
        // Consent is accepted as soon as the ad stack is built; the first video item is later
        // expected to show LOAD_SUCCESS.
        val advertisement = Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = screen }, logger, consent, scope, storage,
            ErrorLoggerImpl(false), AdRequestFactory(), dispatchers, RemoteConfigManager { AppConfig() }, purchases, backend,
        ).apply { acceptConsent() }
        val energy = EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope)
        // The time source, the view model and the progress delegate all get this one progress
        // handler, so they share the same progress.
        val progress = NortaVexProgressHandler(
            storage, moshi.adapter(Types.newParameterizedType(List::class.java, NortaVexItemProgress::class.java)), scope, dispatchers
        )
        // Storage and coins are test-wide fields, so a screen built again by dailyReward() sees
        // the earlier claims through them.
        val clock = NortaVexTimeSource(Clock(CountDownTimer(), scope, dispatchers), storage, progress, dispatchers, purchases)
        return NortaVexViewModel(
            NortaVexRepository(moshi.adapter(Types.newParameterizedType(List::class.java, NortaVex::class.java))),
            rewards.RewardMapper(), progress, NetworkMonitor(app), logger, storage, HourMinuteSecondFormatter(),
            DailyRewardScheduler(app, DailyRewardNotification(app, logger), clock, purchases),
            SavedStateHandle(mapOf("Bundle" to Bundle())), dispatchers, RewardedAdDelegate(advertisement, dispatchers),
            coins, energy, purchases,
            CheckersUserLimitedRewardsDelegate(
                Moshi.Builder().add(LimitedReward::class.java, LimitedReward_NoAdsJsonAdapter(moshi) as JsonAdapter<LimitedReward>).build()
                    .adapter(Types.newParameterizedType(List::class.java, ActiveLimitedReward::class.java)),
                storage, UserLimitedRewards(scope, dispatchers), scope, dispatchers
            ),
            clock, NortaVexProgressDelegate(progress, dispatchers), NortaVexDelegate(storage, moshi.adapter(NortaVex::class.java), energy),
        ).also { pump() }
    }

    /**
     * Reads the current offer items; the !! throws if no state has been posted yet.
     */
    private fun NortaVexViewModel.items() = offerStateLiveData.value!!.offerItems

    @Test
    fun theFreeItemIsGivenOncePerPeriodAndEachWatchedVideoUnlocksTheNext() {
        val screen = dailyReward()
        val free = screen.items().first() as NortaVexItem.Free
        val videos = screen.items().filterIsInstance<NortaVexItem.RewardedVideo>()
        assertFalse(free.claimed)
        assertTrue(videos.none { it.enabled })
        val coinsBefore = coins.getCoins()

        screen.claimReward(free)
        pump()
        assertEquals(coinsBefore + RemoteConfigManager.coinsDailyReward.toInt(), coins.getCoins())
        // lastOfferTime is set to more than 23 hours from now.
        assertTrue(storage.lastOfferTime > System.currentTimeMillis() + TimeUnit.HOURS.toMillis(23))
        // After the free claim only the first video is enabled: items 1 and 2 read true and false.
        assertEquals(listOf(true, false), screen.items().drop(1).take(2).map { it.enabled })

        // Claimed for this period: a second tap and a reopened screen give nothing more.
        screen.claimReward(screen.items().first())
        // A new view model over the same storage must still show the free item as claimed.
        val reopened = dailyReward()
        assertTrue(reopened.items().first().claimed)
        reopened.claimReward(reopened.items().first())
        pump()
        // Neither the second tap nor the reopened screen's claim changes the balance after the
        // first payment.
        assertEquals(coinsBefore + RemoteConfigManager.coinsDailyReward.toInt(), coins.getCoins())

        // An earned video pays its item and unlocks the one after it.
        val first = reopened.items()[1] as NortaVexItem.RewardedVideo
        assertEquals(AdLoadState.LOAD_SUCCESS, first.adState)
        val coinsAfterFree = coins.getCoins()
        reopened.claimReward(first)
        pump()
        // The gain equals the sum of that item's reward amounts, each read as a RewardPack.
        assertEquals(coinsAfterFree + first.rewards.sumOf { it.reward.amount() }, coins.getCoins())
        assertTrue(reopened.items()[1].claimed)
        // The next video, at index 2, becomes enabled while index 3 stays disabled.
        assertEquals(listOf(true, false), reopened.items().drop(2).take(2).map { it.enabled })
    }

    @Test
    fun afterAClaimTheCountdownRunsTheNotificationIsADayAheadAndTheNextDayTheFreeItemPaysAgain() {
        val screen = dailyReward()
        screen.claimReward(screen.items().first())
        pump()
        assertTrue(screen.offerStateLiveData.value!!.nortaVexResetInText.isNotBlank())
        // Robolectric's AlarmManager shadow gives the next scheduled alarm, which must fire more
        // than 23 hours ahead.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + TimeUnit.HOURS.toMillis(23))

        // Moves the main looper's clock a day ahead and runs the tasks that fall due, so the
        // reward period resets.
        ShadowLooper.idleMainLooper(1, TimeUnit.DAYS)
        pump()
        assertFalse(screen.items().first().claimed)
        val coinsBefore = coins.getCoins()
        screen.claimReward(screen.items().first())
        pump()
        assertEquals(coinsBefore + RemoteConfigManager.coinsDailyReward.toInt(), coins.getCoins())
    }

    /**
     * Casts the reward to RewardPack to read its amount; any other reward type makes the cast
     * throw.
     */
    private fun rewards.Reward.amount() = (this as rewards.RewardPack).amount
}
