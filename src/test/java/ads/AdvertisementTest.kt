/*
 * Robolectric tests that build a real Advertisement around one activity, Firebase, a consent
 * manager, storage and a default AppConfig. They then drive it on the main looper: rewarded
 * offers, interstitial frequency by game counter, removed ads, loads requested while one is
 * running, and the stored consent status. All coroutines run on Dispatchers.Main, so nothing
 * advances until a test idles the main looper, as onMain does after launching its block. The
 * system property set by one test makes ad shows fail and is cleared after every test.
 */
package ads

import android.app.Activity
import android.os.Looper
import app.analytics.GameEventLogger
import app.analytics.Preferences
import app.analytics.RemoteConfigManager
import app.country.CountryCodeProvider
import app.delegates.PurchaseStateProvider
import app.delegates.RewardedAdDelegate
import com.google.firebase.FirebaseApp
import common.ActivityProvider
import dispatch.DispatcherProvider
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLoggerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.garmerex.velreza.appconfig.AppConfig
import purchases.UserStorage
import ui.consent.ConsentManager
import app.delegates.CheckersUserPurchasesDelegate
import app.purchase.UserPurchases
import rewards2.UserLimitedRewards
import testsupport.RealBackends

/** Ads over the ad stand-in, as the view models reach them. */
@RunWith(RobolectricTestRunner::class)
class AdvertisementTest {
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = screen.application
    /**
     * Both dispatchers are Main, so work Advertisement posts waits on the paused Robolectric main
     * looper together with the test scope.
     */
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val logger = GameEventLogger(app)
    /**
     * Read at each call by hasActivePurchase and hasUnlockedAll, so a test sets it before asking.
     */
    private var adsRemoved = false

    @After
    fun clearFailSwitch() {
        System.clearProperty("gms.ads.standin.fail")
    }

    /**
     * The country is the only input that varies; the consent test expects different statuses for
     * US and PL.
     */
    private fun consent(country: String) = ConsentManager(app, logger, object : CountryCodeProvider {
        override fun defaultCountryCode() = country
    })

    /**
     * Each call builds a fresh Advertisement and initialises Firebase first. Remote config serves
     * a default AppConfig, so the remote defaults apply.
     */
    private fun advertisement(): Advertisement {
        val purchases = object : PurchaseStateProvider {
            override fun hasActivePurchase() = adsRemoved
            override fun hasUnlockedAll() = adsRemoved
            override fun collectPurchaseUpdates(scope: CoroutineScope, update: () -> Unit) = Unit
            override fun isPremium() = false
            override fun hasRemovedAds() = false
            override fun hasVipAccess() = false
            override fun isPurchaseLocked() = false
            override fun hasLimitedPurchases() = false
            override fun isTrialActive() = false
            override fun isPurchaseDisabled() = false
        }
        FirebaseApp.initializeApp(app)
        val storage = UserStorage(app, scope, dispatchers)
        val blackBox = RealBackends(
            app, storage, CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        ).blackBox
        return Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = screen }, logger, consent("PL"), scope,
            storage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers,
            RemoteConfigManager { AppConfig() }, purchases, blackBox,
        )
    }

    /** Runs the call on the main looper, where the ad callbacks arrive, until all is done. */
    private fun <T> onMain(block: suspend () -> T): T {
        var result: T? = null
        scope.launch { result = block() }
        shadowOf(Looper.getMainLooper()).idle()
        // If the block is still suspended once the looper is idle, result is still null and this
        // throws.
        return result!!
    }

    @Test
    fun rewardedVideoRewardsOnlyAWatchedLoadedAd() {
        val rewarded = RewardedAdDelegate(advertisement().apply { acceptConsent() }, dispatchers)
        // No rewarded ad has loaded yet, so the offer check is expected to return false.
        assertEquals(false, onMain { rewarded.isOfferValid("shop_gold") })
        rewarded.resetNortaVex()
        shadowOf(Looper.getMainLooper()).idle()
        // After the reset and an idle looper, the load is expected to have succeeded.
        assertEquals(AdLoadState.LOAD_SUCCESS, rewarded.getNortaVexState())
        System.setProperty("gms.ads.standin.fail", "true")
        // With a loaded ad the check is expected to return true, even though the show now fails.
        assertEquals(true, onMain { rewarded.isOfferValid("shop_gold") })
        // The reload queued after the show failed: no ad, no reward.
        assertEquals(AdLoadState.LOAD_ERROR, rewarded.getNortaVexState())
        // Nothing loaded after the failed reload, so the offer is refused.
        assertEquals(false, onMain { rewarded.isOfferValid("shop_gold") })
    }

    @Test
    fun interstitialsFollowTheFrequencyLimiter() {
        val ads = advertisement().apply { acceptConsent() }
        shadowOf(Looper.getMainLooper()).idle()
        // Remote default: games 1 to 3 never, 4 to 20 every other game.
        for ((game, shown) in listOf(2 to false, 4 to true, 5 to false, 6 to true)) {
            // The counter is written straight to Preferences before trackAdEvent reads it.
            Preferences.gameCounter = game
            ads.trackAdEvent()
            assertEquals("game $game", shown, onMain { ads.requestConsentInfoUpdate() })
        }
    }

    @Test
    fun removedAdsStopInterstitialsButNotRewardedVideos() {
        adsRemoved = true
        val ads = advertisement().apply { acceptConsent() }
        Preferences.gameCounter = 4
        ads.trackAdEvent()
        // Game 4 would show an interstitial in the previous test; with adsRemoved true, neither
        // call returns true.
        assertEquals(false, onMain { ads.loadAdsIfConsented() })
        assertEquals(false, onMain { ads.requestConsentInfoUpdate() })
        ads.loadRewardedVideoAd()
        shadowOf(Looper.getMainLooper()).idle()
        // The rewarded load still runs, and getLastAdError is expected to report LOAD_SUCCESS.
        assertEquals(AdLoadState.LOAD_SUCCESS, ads.getLastAdError())
    }

    @Test
    fun loadsAskedForDuringALoadEachEndWithItUnlessCancelled() {
        val ads = advertisement().apply { acceptConsent() }
        val rewardedStates = mutableListOf<AdLoadState>()
        // The collector starts only once the looper is idled and records every state emitted after
        // that.
        scope.launch { ads.loadStateFlow.collect { rewardedStates += it } }
        val interstitials = mutableListOf<Boolean>()
        // UNDISPATCHED runs each request up to its first suspension right away, so all three wait
        // on loads started before the looper runs.
        val waits = List(3) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) { interstitials += ads.requestLoadInterstitialAd() }
        }
        // The cancelled waiter adds nothing, so two true results are expected.
        waits[1].cancel()
        ads.loadRewardedVideoAd()
        // Two rewarded loads requested back to back are expected to give two LOAD_SUCCESS states
        // in the flow.
        ads.loadRewardedVideoAd()
        val rewarded = RewardedManager(app)
        val rewardedLoads = mutableListOf<Boolean>()
        val rewardedWaits = List(2) {
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                rewardedLoads += rewarded.loadAd(screen, AdRequest.Builder().build())
            }
        }
        // Of the two RewardedManager waits, only the uncancelled one records a result.
        rewardedWaits[0].cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true), interstitials)
        assertEquals(2, rewardedStates.count { it == AdLoadState.LOAD_SUCCESS })
        assertEquals(listOf(true), rewardedLoads)
    }

    @Test
    fun consentChoiceIsSavedAndReadBack() {
        // Values traced: a fresh US manager gives 3; with 1 stored under consent_status, PL gives
        // 2; after accept, US reads and requests 5. The stored value is shared across manager
        // instances.
        assertEquals(3, onMain { consent("US").requestConsent() })
        Preferences.putInt(app, "consent_status", 1)
        assertEquals(2, onMain { consent("PL").requestConsent() })
        consent("PL").accept()
        assertEquals(5, consent("US").readConsentStatus())
        assertEquals(5, onMain { consent("US").requestConsent() })
    }
}
