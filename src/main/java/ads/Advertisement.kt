/*
 * Coordinates interstitial and rewarded ads on top of the Mobile Ads SDK: it loads and shows ads,
 * logs analytics events and forwards paid-impression and display counters to the currency backend.
 * Most request, consent and load decisions are handed to the current AdsState held in adStatus.
 * refreshAdStatus picks that state from purchase and consent status, and it runs at construction
 * and again on every purchase update. Rewarded-load progress is published through loadStateFlow,
 * and a lazily built FrequencyLimiter gates how often interstitials are shown.
 */
package ads

import android.app.Application

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds

import app.ads.state.AdsConsentDeniedState
import app.ads.state.AdsConsentGrantedState
import app.ads.state.AdsDisabledState
import app.ads.state.AdsFailedState
import app.ads.state.AdsLoadingState
import app.ads.state.AdsReadyState
import app.ads.state.AdsState
import app.ads.state.AdsSuspendedState

import app.analytics.GameEventLogger
import app.analytics.Preferences
import app.analytics.RemoteConfigManager

import common.ActivityProvider

import app.delegates.CurrencyBackend
import app.delegates.PurchaseStateProvider

import dispatch.DispatcherProvider

import frequency.FrequencyLimiter

import logging.ErrorLogger

import purchases.UserStorage

import ui.consent.ConsentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Purchase, dispatcher and currency calls such as hasUnlockedAll, defaultDispatcher and
 * addPaidImpression are forwarded to the injected delegates, so passing this to an AdsState also
 * gives the state access to those members.
 */
class Advertisement(
    application: Application,
    private val activityProvider: ActivityProvider,
    private val firebaseLogger: GameEventLogger,
    private val adsConsent: ConsentManager,
    private val appScope: CoroutineScope,
    private val userStorage: UserStorage,
    val errorLogger: ErrorLogger,
    val adRequestProvider: AdRequestFactory,
    private val dispatcherProvider: DispatcherProvider,
    remoteConfig: RemoteConfigManager,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val blackBoxDelegate: CurrencyBackend
) : PurchaseStateProvider by userPurchasesDelegate,
    DispatcherProvider by dispatcherProvider,
    CurrencyBackend by blackBoxDelegate {

    /**
     * The limiter is only built on first access, whether from a config update, trackAdEvent or a
     * show request, and every later .value returns that same instance.
     */
    private val adLoaderLazy = lazy {
        FrequencyLimiter(
            RemoteConfigManager.adsGameOverConfig,
            Preferences.adShowAfterGameOver,
            firebaseLogger, userStorage
        )
    }

    private val interstitialAd = InterstitialManager(application)
    private val rewardedAd = RewardedManager(application)

    /**
     * Created with no replay and no extra buffer, so an emit with no active collector is simply
     * dropped and late subscribers see only later events.
     */
    private val loadStateEvents = MutableSharedFlow<AdLoadState>()
    val loadStateFlow = loadStateEvents.asSharedFlow()

    /**
     * Stays suspended until refreshAdStatus matches a case, and setAdStatus is the only place that
     * writes it.
     */
    private var adStatus: AdsState = AdsSuspendedState()

    /**
     * The paid-event callbacks are attached before SDK initialization, and refreshAdStatus runs
     * once directly and then again on each purchase update.
     */
    init {
        setupPaidImpressionListeners()
        MobileAds.initialize(application)
        remoteConfig.addListener(object : RemoteConfigManager.ConfigListener {
            override fun onConfigUpdated(remoteConfig: RemoteConfigManager) {
                // Each config update pushes the game-over config into the limiter, which builds it
                // if it does not exist yet.
                adLoaderLazy.value.loadConfig(RemoteConfigManager.adsGameOverConfig)
            }
        })
        collectPurchaseUpdates(appScope) {
            refreshAdStatus()
        }
        refreshAdStatus()
    }

    private fun logWelcomeAdClosed() {
        firebaseLogger.logInterstitialWelcomeShow()
        firebaseLogger.logInterstitialShow()
    }

    private fun setAdStatus(state: AdsState) {
        adStatus = state
    }

    /**
     * Each paid event from either manager is forwarded in a new coroutine on appScope, so the SDK
     * callback returns without waiting on the backend.
     */
    private fun setupPaidImpressionListeners() {
        interstitialAd.paidEventCallback = {
            appScope.launch {
                blackBoxDelegate.addPaidImpression(it)
            }
        }
        rewardedAd.paidEventCallback = {
            appScope.launch {
                blackBoxDelegate.addPaidImpression(it)
            }
        }
    }

    /**
     * Advances the limiter using the stored game counter.
     */
    fun trackAdEvent() {
        adLoaderLazy.value.tick(Preferences.gameCounter)
    }

    /**
     * Returns true at once if an ad is already loaded. It returns false without loading when there
     * is no activity or when the current state yields no request.
     */
    suspend fun requestLoadInterstitialAd(): Boolean {
        val activity = activityProvider.currentActivity() ?: return false
        return if (interstitialAd.isLoaded) {
            true
        } else {
            val adRequest = adStatus.createRequest(this@Advertisement)
            if (adRequest == null) {
                false
            } else {
                firebaseLogger.logInterstitialLoad()
                val result = interstitialAd.loadAd(activity, adRequest)
                if (result) {
                    firebaseLogger.logInterstitialLoaded()
                }
                result
            }
        }
    }

    /**
     * Surrounds the shared interstitial load with the welcome-specific events, and the loaded
     * event is logged only when the load succeeds.
     */
    suspend fun requestLoadWelcomeAdIfNeeded(): Boolean {
        firebaseLogger.logInterstitialWelcomeLoad()
        val result = requestLoadInterstitialAd()
        if (result) {
            firebaseLogger.logInterstitialWelcomeLoaded()
        }
        return result
    }

    /**
     * The limiter is disabled before showing, so a repeated call is refused until it re-enables.
     * After a show attempt, successful or not, a reload starts in the background. When the limiter
     * refuses, no reload is launched.
     */
    suspend fun requestShowInterstitialAd(): Boolean {
        val activity = activityProvider.currentActivity() ?: return false
        return if (interstitialAd.isLoaded) {
            if (adLoaderLazy.value.isEnabled()) {
                adLoaderLazy.value.disable()
                val result = interstitialAd.showAd(activity)
                if (result) {
                    blackBoxDelegate.increaseDisplayedInterstitialAdCounter()
                    firebaseLogger.logInterstitialShow()
                }
                appScope.launch(defaultDispatcher) {
                    loadAdsIfConsented()
                }
                result
            } else {
                false
            }
        } else {
            appScope.launch(defaultDispatcher) {
                loadAdsIfConsented()
            }
            false
        }
    }

    /**
     * Unlike requestShowInterstitialAd, this checks neither the loaded flag nor the limiter, and
     * it records the counter and welcome logs only when the show succeeds.
     */
    suspend fun requestShowWelcomeAd(): Boolean {
        val activity = activityProvider.currentActivity() ?: return false
        return interstitialAd.showAd(activity).also {
            if (it) {
                blackBoxDelegate.increaseDisplayedInterstitialAdCounter()
                logWelcomeAdClosed()
            }
        }
    }

    fun isConsentRequired(): Boolean {
        return adStatus.isAvailable
    }

    suspend fun requestConsentInfoUpdate(): Boolean {
        return adStatus.show(this)
    }

    /**
     * The reward event and the watched counter depend on success, but the next rewarded load is
     * launched in every case.
     */
    suspend fun showRewardedAd(placement: String): Boolean {
        val activity = activityProvider.currentActivity() ?: return false
        firebaseLogger.logRewardedStart()
        return rewardedAd.showAd(activity).also {
            if (it) {
                firebaseLogger.logRewardedReward(placement)
                blackBoxDelegate.increaseWatchedRewardedVideoCounter()
            }
            appScope.launch(defaultDispatcher) {
                loadRewardedVideoAd()
            }
        }
    }

    suspend fun showConsentForm(): Boolean {
        return adStatus.reload(this)
    }

    /**
     * Purchase checks take priority: unlocked-all with an active purchase wins over unlocked-all
     * with a locked purchase, and only otherwise is consent read. For example, code 3 calls
     * grantConsent and then sets AdsConsentDeniedState.
     */
    fun refreshAdStatus() {
        if (hasUnlockedAll() && hasActivePurchase()) {
            setAdStatus(AdsFailedState())
        } else if (hasUnlockedAll() && isPurchaseLocked()) {
            setAdStatus(AdsDisabledState())
        } else {
            // Other consent status codes leave the current state unchanged
            when (adsConsent.readConsentStatus()) {
                2 -> {
                    setAdStatus(AdsConsentGrantedState())
                }

                3 -> {
                    adsConsent.grantConsent()
                    setAdStatus(AdsConsentDeniedState())
                }

                4 -> {
                    adsConsent.revokeConsent()
                    setAdStatus(AdsReadyState())
                }

                5 -> {
                    adsConsent.grantConsent()
                    setAdStatus(AdsLoadingState())
                }
            }
        }
    }

    /**
     * The state is refreshed before the background load so that loadAdsIfConsented runs against
     * the state that follows acceptance.
     */
    fun acceptConsent() {
        adsConsent.accept()
        refreshAdStatus()
        appScope.launch(defaultDispatcher) {
            loadAdsIfConsented()
        }
    }

    fun createAdRequest(): AdRequest? {
        return adStatus.createRequest(this@Advertisement)
    }

    suspend fun isPrivacyFormRequired(): Boolean {
        return adStatus.load(this)
    }

    suspend fun getConsentStatus(): Int {
        return adsConsent.requestConsent()
    }

    /**
     * Reports the rewarded manager's load state only, not the interstitial's.
     */
    fun getLastAdError(): AdLoadState {
        return rewardedAd.loadState
    }

    suspend fun loadAdsIfConsented(): Boolean {
        return adStatus.prepare(this)
    }

    /**
     * If a rewarded ad is already loaded, only LOAD_SUCCESS is emitted. Otherwise, with both an
     * activity and a fallback request, it emits LOAD_STARTED and then LOAD_SUCCESS or LOAD_ERROR.
     * If either is null, nothing is emitted.
     */
    fun loadRewardedVideoAd() {
        appScope.launch(defaultDispatcher) {
            if (rewardedAd.isLoaded) {
                loadStateEvents.emit(AdLoadState.LOAD_SUCCESS)
            } else {
                activityProvider.currentActivity()?.let { activity ->
                    adStatus.createFallbackRequest(this@Advertisement)?.let { request ->
                        firebaseLogger.logRewardedLoad()
                        loadStateEvents.emit(AdLoadState.LOAD_STARTED)
                        val loaded = rewardedAd.loadAd(activity, request)
                        if (loaded) {
                            firebaseLogger.logRewardedLoaded()
                        }
                        loadStateEvents.emit(
                            if (loaded)
                                AdLoadState.LOAD_SUCCESS
                            else
                                AdLoadState.LOAD_ERROR
                        )
                    }
                }
            }
        }
    }
}
