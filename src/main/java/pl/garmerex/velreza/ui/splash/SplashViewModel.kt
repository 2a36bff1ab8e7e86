/*
 * Runs the splash screen's startup work in one coroutine launched from init, then decides where
 * the app goes next. The steps run in a fixed order: rules, rewards, billing, ads, level table
 * migration, grandmaster level repair, black-box seeding, level reset and VIP flag sync. After
 * that the code either asks for consent or logs the launch notification and emits a navigation
 * effect. The loading state is published through a LiveData, and one-off commands go through a
 * SingleLiveEvent. Launch extras read from SavedStateHandle choose whether the ad check runs and
 * which screen opens. Flags in UserStorage keep the migration, repair and seeding steps from
 * repeating.
 */
package pl.garmerex.velreza.ui.splash

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.hasBundle
import app.analytics.requireBundle
import app.blackbox.BlackBoxAdRevenueEntity
import app.blackbox.BlackBoxEnergyEntity
import app.blackbox.BlackBoxGameStartEntity
import app.blackbox.BlackBoxGoldEntity
import app.blackbox.BlackBoxHintEntity
import app.blackbox.BlackBoxInterstitialEntity
import app.blackbox.BlackBoxRewardedVideoEntity
import app.blackbox.BlackBoxSessionEntity
import app.blackbox.BlackBoxUndoEntity
import app.blackbox.BlackBoxUserEntity
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.country.CountryCodeProvider
import app.database.BlackBoxDao
import app.delegates.LevelRepository
import app.delegates.UserDelegate
import app.delegates.LimitedRewardActivator
import app.delegates.PurchaseStateProvider
import app.levels.LevelDetailsEntity
import app.levels.LevelDao
import app.levels.LevelsStorage
import ads.Advertisement
import dispatch.DispatcherProvider
import kotlinx.coroutines.withTimeoutOrNull
import online.welrolor.User
import payments.Purchaser
import pl.garmerex.velreza.newgame.levels.Level
import purchases.UserStorage
import rules.RulesRepository
import ui.hilt.surprise.SurpriseHandler

/**
 * The `by` clauses forward every member of the four interfaces to the injected delegates.
 * Unqualified calls such as clearRewards, resetLevels, getUserState and hasActivePurchase come
 * from these delegates or from BaseViewModel.
 */
class SplashViewModel(
    dispatcherProvider: DispatcherProvider,
    private val purchaser: Purchaser,
    private val advertisement: Advertisement,
    private val surpriseHandler: SurpriseHandler,
    private val firebaseLogger: GameEventLogger,
    private val countryCodeProvider: CountryCodeProvider,
    userLimitedRewardsDelegate: LimitedRewardActivator,
    gameLevelDelegate: LevelRepository,
    userDelegate: UserDelegate,
    userPurchasesDelegate: PurchaseStateProvider,
    private val savedStateHandle: SavedStateHandle,
    private val userStorage: UserStorage,
    private val levelsStorage: LevelsStorage,
    private val rulesHandler: RulesRepository,
    private val levelsDAO: LevelDao,
    private val blackBoxDAO: BlackBoxDao
) : BaseViewModel(dispatcherProvider),
    LimitedRewardActivator by userLimitedRewardsDelegate,
    LevelRepository by gameLevelDelegate,
    UserDelegate by userDelegate,
    PurchaseStateProvider by userPurchasesDelegate {

    /**
     * Holds null until the init coroutine sets the first state, so observers see nothing before
     * that point.
     */
    private val state = MutableLiveData<SplashViewState>()
    val stateLiveData: LiveData<SplashViewState> = state

    /**
     * Carries commands such as navigation and consent, kept apart from the persistent view state.
     */
    private val effects = SingleLiveEvent<SplashViewEffect>()
    val effectsLiveData: LiveData<SplashViewEffect> = effects

    init {
        // The order of the steps matters. The level table must be migrated before the grandmaster
        // repair reads it, and the billing connection is started before purchases are loaded.
        launch {
            state.value = SplashViewState(true)
            userStorage.isReady = true
            // Rules are loaded with 0 only when no rules type is stored yet, so the rules a user
            // already has are kept.
            if (!userStorage.hasRulesType()) {
                rulesHandler.loadRules(0)
            }
            surpriseHandler.startSurpriseCountdown()
            clearRewards()
            purchaser.startBillingClientConnection()
            purchaser.loadPurchases()
            advertisement.refreshAdStatus()
            setupLevelsDatabaseIfNeeded()
            fixMissingGrandmasterLevelIfNeeded()
            setupBlackBoxIfNeeded()
            resetLevels()
            updateUserProperties()
            // Any status other than 2 skips consent and continues straight to the ad check and
            // navigation.
            val privacyFormStatus: Int = advertisement.getConsentStatus()
            // Status 2: the consent form has to be shown first
            if (privacyFormStatus == 2) {
                showConsent()
            } else {
                // Ad status is refreshed a second time here, after the consent status has been
                // read.
                advertisement.refreshAdStatus()
                tryShowWelcomeAd()
                logNotificationEvent()
                emitNavigationEffect()
            }
        }
    }

    private fun showConsent() {
        // If no state has been set, nothing changes here, but the ShowConsent effect is still
        // emitted.
        state.value?.let { currentState ->
            val updatedState: SplashViewState = currentState.copy(showLoading = false)
            // Assigns only when the copy differs, so observers get no redundant update when
            // loading is already off.
            if (updatedState != state.value) {
                state.value = updatedState
            }
        }
        effects.value = SplashViewEffect.ShowConsent
    }

    /**
     * The consent form opens only when the ad is not skipped and isPrivacyFormRequired answers
     * true within the timeout. A timeout counts as false.
     */
    private suspend fun tryShowWelcomeAd() {
        if (!savedStateHandle.loadWelcomeAdIfNeeded()) return
        advertisement.showConsentForm()
    }

    /**
     * The user is written only when the stored VIP flag and the purchase check disagree. For
     * example, stored false with an active purchase gives a copy with isVip true and isDirty true.
     */
    private suspend fun updateUserProperties() {
        val currentState = getUserState()
        val hasVip: Boolean = currentState.isVip
        val isVip: Boolean = hasActivePurchase()
        // Skip if no update is needed
        if (hasVip == isVip) return

        val updatedUserState: User = currentState.copy(isVip = isVip, isDirty = true)
        updateUserState(updatedUserState)
    }

    /**
     * Users who have played no games always skip. Otherwise the extra "extra_skip_ad" decides, and
     * a missing key reads as false through Bundle.getBoolean, so the ad is not skipped. With no
     * bundle the result is also false.
     */
    private fun SavedStateHandle.shouldSkipAd(): Boolean {
        if (!userStorage.hasPlayedGames()) return true

        if (this.hasBundle()) {
            val extras: Bundle = this.requireBundle()
            val skip = extras.getBoolean("extra_skip_ad")
            return skip
        }
        return false
    }

    /**
     * Runs once per install because the flag is set even when nothing was missing. The count is
     * taken for the current rules type only. For example, with 5 levels one grandmaster row with
     * orderId 6 is added for every rules type.
     */
    private suspend fun fixMissingGrandmasterLevelIfNeeded() {
        if (userStorage.isGrandmasterLevelFixed()) return
        val rulesType = rulesHandler.getCurrentRulesType2()
        val levels = levelsDAO.getLevelsByOpponent(rulesType)
        val hasMissingGrandmasterLevels = levels.size < 6
        if (hasMissingGrandmasterLevels) {
            val grandmasterLevels: MutableList<LevelDetailsEntity> = mutableListOf()
            rulesHandler.getRuleTypes().forEach { ruleType ->
                val grandmasterLevel = LevelDetailsEntity(
                    opponentType = "computer_grandmaster",
                    rulesType = ruleType,
                    unlocked = true,
                    cost = 0,
                    orderId = 6
                )
                grandmasterLevels.add(grandmasterLevel)
            }
            levelsDAO.saveLevelDetails(grandmasterLevels)
        }
        userStorage.setGrandmasterLevelFixed(true)
    }

    /**
     * Guards the three checks below, so a missing bundle or key gives false instead of reading a
     * default.
     */
    private fun hasNotificationId(): Boolean {
        return savedStateHandle.hasBundle() && savedStateHandle.requireBundle()
            .containsKey("extra_notification_id")
    }

    /**
     * Id 1000 selects both the daily-reward log entry and the OpenNortaVex effect.
     */
    private fun hasNortaVexNotification(): Boolean {
        return hasNotificationId() && savedStateHandle.requireBundle()
            .getInt("extra_notification_id") == 1000
    }

    private fun hasOnlineNotification(): Boolean {
        return hasNotificationId() && savedStateHandle.requireBundle()
            .getInt("extra_notification_id") == 1002
    }

    /**
     * Id 1001 is logged, but emitNavigationEffect has no branch for it, so it falls through to
     * OpenMenu.
     */
    private fun hasReminderNotification(): Boolean {
        return hasNotificationId() && savedStateHandle.requireBundle()
            .getInt("extra_notification_id") == 1001
    }

    private suspend fun SavedStateHandle.loadWelcomeAdIfNeeded(): Boolean {
        return if (this.shouldSkipAd()) {
            // Skip ad when it should not be shown
            false
        } else {
            loadAdWithTimeout()
        }
    }

    /**
     * The timeout comes from remote config. withTimeoutOrNull gives null when the call runs past
     * it, and that null is mapped to false.
     */
    private suspend fun loadAdWithTimeout(): Boolean {
        val timeoutMs = RemoteConfigManager.welcomeAdTimeout
        val isPrivacyFormRequired: Boolean? = withTimeoutOrNull(timeoutMs) {
            advertisement.isPrivacyFormRequired()
        }
        return isPrivacyFormRequired ?: false
    }

    /**
     * The else-if chain logs at most one event. An unknown id or no id logs nothing.
     */
    private fun logNotificationEvent() {
        if (hasNortaVexNotification()) {
            firebaseLogger.logDailyRewardEnter()
        } else if (hasReminderNotification()) {
            firebaseLogger.logSurpriseEnter()
        } else if (hasOnlineNotification()) {
            firebaseLogger.logFullEnergyEnter()
        }
    }

    /**
     * Exactly one effect is always emitted. Ids other than 1000 and 1002, or no extras at all,
     * open the menu.
     */
    private fun emitNavigationEffect() {
        if (hasNortaVexNotification()) {
            effects.value = SplashViewEffect.OpenNortaVex
        } else if (hasOnlineNotification()) {
            effects.value = SplashViewEffect.OpenOnline
        } else {
            effects.value = SplashViewEffect.OpenMenu
        }
    }

    /**
     * Inserts one default row per black-box table, all keyed by the stored uuid. The enabled flag
     * is set only after insertAll returns, so a throwing insert leaves it unset for the next
     * launch.
     */
    private suspend fun setupBlackBoxIfNeeded() {
        // Returns early when the black box is already set up, so the rows below are not inserted again.
        if (userStorage.isBlackBoxEnabled()) return
        val uuid = userStorage.uuid

        val defaultUserEntity: BlackBoxUserEntity = BlackBoxUserEntity(
            uuid = uuid,
            countryCode = countryCodeProvider.defaultCountryCode()
        )
        val defaultRewardedVideo = BlackBoxRewardedVideoEntity(ownerUuid = uuid)
        val defaultInterstitialAds: BlackBoxInterstitialEntity =
            BlackBoxInterstitialEntity(ownerUuid = uuid)
        val defaultUndos: BlackBoxUndoEntity = BlackBoxUndoEntity(ownerUuid = uuid)
        val defaultHints: BlackBoxHintEntity = BlackBoxHintEntity(ownerUuid = uuid)
        val defaultGameStarts: BlackBoxGameStartEntity = BlackBoxGameStartEntity(ownerUuid = uuid)
        val defaultEnergies: BlackBoxEnergyEntity = BlackBoxEnergyEntity(ownerUuid = uuid)
        val defaultGolds: BlackBoxGoldEntity = BlackBoxGoldEntity(ownerUuid = uuid)
        val defaultSessions: BlackBoxSessionEntity = BlackBoxSessionEntity(ownerUuid = uuid)
        // Ad revenue rows start with the currency code "USD".
        val defaultAdRevenues: BlackBoxAdRevenueEntity =
            BlackBoxAdRevenueEntity(ownerUuid = uuid, currencyCode = "USD")
        blackBoxDAO.insertAll(
            defaultUserEntity,
            defaultRewardedVideo,
            defaultInterstitialAds,
            defaultUndos,
            defaultHints,
            defaultGameStarts,
            defaultEnergies,
            defaultGolds,
            defaultSessions,
            defaultAdRevenues
        )
        userStorage.setBlackBoxEnabled(true)
    }

    /**
     * Builds every pairing of rules type and stored level. For example, 3 rules types times 6
     * levels gives 18 rows. Each row copies opponent, unlock state, cost and order from the stored
     * Level.
     */
    private suspend fun setupLevelsDatabaseIfNeeded() {
        if (userStorage.isGameLevelsDbMigrated()) return
        val levels = levelsStorage.getLevels()
        val defaultLevels: List<List<LevelDetailsEntity>> = rulesHandler.getRuleTypes()
            .map { rulesType: String ->
                levels.map { levelData: Level ->
                    LevelDetailsEntity(
                        opponentType = levelData.opponentType,
                        rulesType = rulesType,
                        unlocked = levelData.unlocked,
                        cost = levelData.cost,
                        orderId = levelData.orderId
                    )
                }
            }
        // The per-rules-type lists are flattened so one saveLevelDetails call stores all rows.
        val flatList = defaultLevels.flatten()
        levelsDAO.saveLevelDetails(flatList)
        // The flag is set only after the save completes, so a failed save lets the migration run
        // again on a later launch.
        userStorage.setGameLevelsDbMigrated(true)
    }

    companion object
}
