/*
 * Drives the main menu screen. It keeps one MenuViewState in LiveData and sends one-off navigation
 * and dialog requests as MenuViewEffect values. Most calls without a receiver, such as
 * isPremium(), getUserState() or addCoins(), are answered by the constructor delegates through
 * Kotlin interface delegation. The init coroutine builds the first state, then starts the
 * collectors, runs the onboarding and migration flow, and queues deferred dialogs. Every updater
 * copies the current state and writes only when the copy differs. onCleared undoes the listener,
 * the clocks and the energy notification set up during the view model's life.
 */
package pl.garmerex.velreza.ui.menu

import ads.AdLoadState
import ads.Advertisement
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.remote.ApiClient
import app.avatars.AvatarProvider
import app.common.AppLifecycleState
import common.AppServicesMaintainer
import app.common.BaseViewModel
import app.common.Clock
import app.common.ResourceProvider
import app.common.SingleLiveEvent
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.AppUtils.currentTimeMillis
import app.analytics.AppUtils.daysBetween
import app.analytics.requireValue
import app.delegates.GameType
import app.delegates.AppLifecycleStateSource
import app.delegates.CurrencyBackend
import app.delegates.NortaVexClockDelegate
import app.delegates.NortaVexObserver
import app.delegates.NortaVexProgressSource
import app.delegates.GameModeSelector
import app.delegates.GameStateDelegate
import app.delegates.LimitedRewardActivator
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import app.delegates.RatingPromptSource
import app.delegates.ShopNewContentSource
import app.delegates.TimeSource
import app.delegates.UserDelegate
import dispatch.DispatcherProvider
import app.ui.base.SpecialEventButtonViewState
import app.format.DurationFormatter
import java.util.LinkedList
import java.util.Queue
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.NetworkMonitor
import notifications.NotificationScheduler
import pl.garmerex.velreza.R
import pl.garmerex.velreza.common.delegates.RewardPhase
import pl.garmerex.velreza.nortavex.ChestViewState
import pl.garmerex.velreza.save.GameSave
import pl.garmerex.velreza.ui.SurpriseViewState
import pl.garmerex.velreza.ui.shop.ShopTab
import rules.RulesRepository
import specialevent.SpecialEvent
import purchases.UserStorage
import ui.hilt.surprise.SurpriseHandler

/**
 * The two DurationFormatter, two Clock and two NotificationScheduler parameters are separate
 * objects kept apart by role. The surprise formatter also formats the chest time. The special
 * event pair drives the event button. The refilling energy clock and the full energy scheduler are
 * only stopped or cancelled here.
 */
class MenuViewModel(
    dispatcherProvider: DispatcherProvider,
    private val remoteConfig: RemoteConfigManager,
    private val rulesHandler: RulesRepository,
    private val firebaseLogger: GameEventLogger,
    private val userStorage: UserStorage,
    private val resourcesResolver: ResourceProvider,
    private val networkMonitor: NetworkMonitor,
    private val surpriseClockFormatter: DurationFormatter,
    private val specialEventClockFormatter: DurationFormatter,
    private val specialEventClock: Clock,
    private val refillingEnergyClock: Clock,
    private val surpriseHandler: SurpriseHandler,
    private val advertisement: Advertisement,
    private val surpriseNotificationScheduler: NotificationScheduler,
    private val fullEnergyScheduler: NotificationScheduler,
    private val apiClient: ApiClient,
    private val avatarsProvider: AvatarProvider,
    appLifecycleStateDelegate: AppLifecycleStateSource,
    userPurchasesDelegate: PurchaseStateProvider,
    rewardedAdDelegate: NortaVexObserver,
    coinsDelegate: OnlineMatchController,
    energyDelegate: MatchPresenceController,
    appServicesMaintainer: AppServicesMaintainer,
    nortaVexClockDelegate: TimeSource,
    nortaVexProgressUpdateDelegate: NortaVexProgressSource,
    userLimitedRewardsDelegate: LimitedRewardActivator,
    userAchievementDelegate: GameModeSelector,
    blackBoxDelegate: CurrencyBackend,
    specialEventDelegate: GameStateDelegate,
    refillingEnergyDelegate: NortaVexClockDelegate,
    newAvatarsDelegate: RatingPromptSource,
    shopContentVersionDelegate: ShopNewContentSource,
    userDelegate: UserDelegate
) : BaseViewModel(dispatcherProvider, appServicesMaintainer),
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate,
    NortaVexObserver by rewardedAdDelegate,
    PurchaseStateProvider by userPurchasesDelegate,
    TimeSource by nortaVexClockDelegate,
    NortaVexProgressSource by nortaVexProgressUpdateDelegate,
    LimitedRewardActivator by userLimitedRewardsDelegate,
    GameModeSelector by userAchievementDelegate,
    AppLifecycleStateSource by appLifecycleStateDelegate,
    CurrencyBackend by blackBoxDelegate,
    GameStateDelegate by specialEventDelegate,
    NortaVexClockDelegate by refillingEnergyDelegate,
    RatingPromptSource by newAvatarsDelegate,
    ShopNewContentSource by shopContentVersionDelegate,
    UserDelegate by userDelegate {

    companion object {
        /**
         * A 300 ms pause, used by requestNortaVex before it re-enables the chest button and by
         * claimSurpriseReward before it adds the coins.
         */
        private const val DELAY_REWARDED_ANIMATION = 300L
        /**
         * A 500 ms wait before pollViewEffectQueue releases one queued effect.
         */
        private const val DELAY_REWARD_POLL = 500L
    }

    // This stays null until the init coroutine writes the first state. Every updater uses
    // value?.let, so any update that arrives before then is dropped, not deferred.
    private val mutableState = MutableLiveData<MenuViewState>()
    val stateLiveData: LiveData<MenuViewState> = mutableState

    // Carries one-off requests to the screen. These are kept apart from the persistent state in
    // mutableState.
    private val effects = SingleLiveEvent<MenuViewEffect>()
    val effectsLiveData: LiveData<MenuViewEffect> = effects

    // Effects added here are not shown when they are added. Each pollViewEffectQueue call removes
    // at most one of them, oldest first.
    private val pendingEffects: Queue<MenuViewEffect> = LinkedList()

    // The one collector that follows the surprise countdown; replaced when a new one starts.
    private var surpriseTicksJob: Job? = null

    // Refreshes the online button when the remote configuration changes
    private val remoteConfigListener = object : RemoteConfigManager.ConfigListener {
        // Only the online button icon and title depend on the remote flags. If the first state has
        // not been built yet, the update is skipped.
        override fun onConfigUpdated(remoteConfig: RemoteConfigManager) {
            mutableState.value?.let { current ->
                val updated = current.copy(
                    onlineButtonIconResId = getSurpriseIconRes(),
                    onlineButtonTextResId = getOnlineTitleRes()
                )
                // Writing only on change stops observers from receiving an equal state again.
                // Every updater in this class uses the same guard.
                if (updated != mutableState.value) {
                    mutableState.value = updated
                }
            }
        }
    }

    init {
        launchCoroutine {
            // This is read once for the whole startup. A value of 0 means the countdown has
            // finished. It picks the Ready surprise state and triggers resetNortaVex further down.
            val surpriseTime = surpriseHandler.countdownValue

            var userState = getUserState()
            // An avatar id of 0 counts as no avatar. A random avatar is stored, so the first state
            // carries a real one.
            if (userState.avatar.id == 0) {
                userState = userState.copy(avatar = avatarsProvider.getRandom())
                updateUserState(userState)
            }

            // The first state must exist before startObservingDataSources, because every collector
            // only copies an existing state.
            mutableState.value = MenuViewState(
                surpriseState = buildSurpriseState(
                    surpriseTime,
                    getNortaVexState()
                ),
                onlineButtonIconResId = getSurpriseIconRes(),
                onlineButtonTextResId = getOnlineTitleRes(),
                chestViewState = buildChestViewState(),
                isShopButtonVisible = !isPremium(),
                isShopBadgeVisible = hasNewContent(),
                userAvatar = userState.avatar,
                isVip = isPremium(),
                hasFreeApp = hasLimitedPurchases(),
                shopNewContent = getNewContent()
            )

            // Passing this coroutine's scope makes the collectors children of the init coroutine.
            startObservingDataSources(this)

            // The gold-migration flag decides the flow. When it is set, the CPU tutorial is shown
            // only if it is still enabled, and the daily reward tutorial is checked later. When it
            // is unset, the migration rewards are handled and the CPU tutorial is always shown.
            val isOnboardingDone = userStorage.isGoldMigrated()
            if (isOnboardingDone) {
                showCpuTutorialIfNeeded()
            } else {
                val hasLegacyCounters = userStorage.hasUndoAndHintCounters()
                val points = calculateCollectedGold()
                // The energy given with the migration is the remote energyAtStart value, converted
                // to Int.
                val migrationEnergy = RemoteConfigManager.energyAtStart.toInt()
                // Users of the earlier version (undo and hint counts stored) get the migration
                // rewards through a dialog. Others are granted them here without asking.
                if (hasLegacyCounters) {
                    effects.value = MenuViewEffect.ShowGoldMigration(
                        points,
                        migrationEnergy
                    )
                } else {
                    grantRewardsFor(points, migrationEnergy)
                }
                effects.value = MenuViewEffect.ShowCPUTutorial
                firebaseLogger.logFirstCpuStep1()
            }

            // With no countdown left at startup, resetNortaVex is called here. The tick collector
            // does the same when a countdown reaches 0.
            if (surpriseTime == 0L) {
                resetNortaVex()
            }

            // The listener is registered after the first state is set and removed in onCleared.
            remoteConfig.addListener(remoteConfigListener)

            // This start() call is paired with the stop() call in onCleared.
            start()

            if (isOnboardingDone) {
                showDailyRewardTutorialIfNeeded()
            }

            increaseSessionCounter()

            // The new-avatars dialog goes into the queue instead of being shown at once. This way
            // it waits behind the startup dialogs until pollViewEffectQueue runs.
            if (isRatingPromptShown()) {
                pendingEffects.add(MenuViewEffect.ShowNewAvatarsDialog)
            }

            // An event that is already running at startup is treated as STARTED. This starts its
            // clock and may queue its dialog behind the avatars dialog.
            getCurrentState()?.let { event ->
                handleSpecialEventAction(event, RewardPhase.STARTED)
            }

            // By this point the queue may hold the avatars dialog and the special event dialog.
            // This single poll releases only the first of them.
            pollViewEffectQueue()
            updateTotalCollectedGoldIfNeeded()
            // Ad loading runs in a child coroutine, so sendHighlightsIfNeeded does not wait for
            // it.
            launch {
                advertisement.loadAdsIfConsented()
            }
            sendHighlightsIfNeeded()
        }
    }

    override fun onCleared() {
        super.onCleared()
        remoteConfig.removeListener(remoteConfigListener)
        stop()
        specialEventClock.stop()
        refillingEnergyClock.stop()
        // The full-energy notification is cancelled only when energy is not full. The same check
        // runs when the app returns to the foreground.
        if (!isEnergyFull()) {
            fullEnergyScheduler.cancelScheduled()
        }
    }

    fun openZenteTo() {
        effects.value = MenuViewEffect.OpenZenteTo
    }

    fun openCpuGame() {
        val game = userStorage.loadGame()
        // The old CPU game is offered only when a saved position exists, its opponent is not
        // "human", and its rules are the stored rules.
        if (game != null && game.fenPresent
            && game.opponentType != "human"
            && isSaveOutdated(game)
        ) {
            effects.value = MenuViewEffect.OpenCpuOldGame(game.opponentType)
        } else {
            effects.value = MenuViewEffect.OpenCpuNewGame
        }
    }

    // This mirrors openCpuGame for saves whose opponent type is exactly "human". The save must
    // have a FEN and must use the stored rules.
    fun openHumanGame() {
        val game = userStorage.loadGame()
        if (game != null && game.fenPresent
            && game.opponentType == "human"
            && isSaveOutdated(game)
        ) {
            effects.value = MenuViewEffect.OpenHumanOldGame(game.opponentType)
        } else {
            effects.value = MenuViewEffect.OpenHumanNewGame
        }
    }

    fun openOnlineRooms() {
        effects.value = MenuViewEffect.OpenOnlineRooms
        firebaseLogger.logOnlineMenu()
    }

    fun openSettings() {
        effects.value = MenuViewEffect.OpenSettings
    }

    fun openShop(tabIndex: Int) {
        // The tab index is mapped by ShopTab.fromValue.
        effects.value = MenuViewEffect.OpenShop(ShopTab.fromValue(tabIndex))
    }

    fun openSpecialEventDialog() {
        // Returns without sending an effect when the current state holds no special event.
        val specialEvent = mutableState.requireValue().specialEvent ?: return
        effects.value = MenuViewEffect.ShowSpecialEventDialog(specialEvent)
    }

    fun openStatistics() {
        effects.value = MenuViewEffect.OpenStatistics
    }

    // Works on the last built state, and does nothing if there is none. handleSurpriseState may
    // first show the no-internet dialog, and then the ad state picks the step. UNKNOWN shows the
    // not-ready dialog with the surprise text. LOAD_SUCCESS goes on to showRewardedAd. LOAD_ERROR
    // resets the offer. Any other state does nothing. When offline with a failed load, both the
    // dialog and the reset happen in the same call.
    fun requestSurprise(): Job {
        return launchCoroutine {
            val state = mutableState.value ?: return@launchCoroutine
            handleSurpriseState(state.surpriseState)
            when (state.surpriseState.adState) {
                AdLoadState.UNKNOWN -> {
                    effects.value = MenuViewEffect.OpenSurpriseNotReadyDialog(state.surpriseState.text)
                }

                AdLoadState.LOAD_SUCCESS -> {
                    showRewardedAd()
                }

                AdLoadState.LOAD_ERROR -> {
                    resetNortaVex()
                }

                else -> Unit
            }
        }
    }

    fun requestUserProfile(): Job {
        return launchCoroutine {
            // Logged-in users get their profile. Guests are sent to profile creation.
            if (getUserState().isLoggedIn) {
                effects.value = MenuViewEffect.OpenUserProfile
            } else {
                effects.value = MenuViewEffect.OpenCreateProfile
            }
        }
    }

    // When nortaVex is true, the chest button is disabled while the effect is sent and enabled
    // again 300 ms later. When it is false, only the effect is sent and the button is left as it
    // was.
    fun requestNortaVex(nortaVex: Boolean = false): Job {
        return launchCoroutine {
            if (nortaVex) setOfferProcessing(false)
            effects.value = MenuViewEffect.OpenNortaVex(nortaVex)
            delay(DELAY_REWARDED_ANIMATION)
            if (nortaVex) setOfferProcessing(true)
        }
    }

    // After 300 ms the coins are credited, and the countdown start time is saved. The tick
    // collector is then replaced before the countdown is started. Next the pending surprise
    // notification is cancelled. Finally the surprise state is rebuilt from the handler's current
    // countdown value and the current ad state.
    fun claimSurpriseReward(coins: Int): Job {
        return launchCoroutine {
            delay(DELAY_REWARDED_ANIMATION)
            addCoins(coins, GameEventLogger.ItemType.SurpriseItem)
            surpriseHandler.saveCountdownStart()
            collectSurpriseCountDownTicks()
            surpriseHandler.startSurpriseCountdown()
            surpriseNotificationScheduler.cancelScheduled()
            updateSurpriseState()
        }
    }

    fun logRetentionEvents(installDate: Long): Job {
        return launchCoroutine {
            // The number of days between the install time and now is sent as the retention value.
            val daysFromInstall = daysBetween(installDate, currentTimeMillis())
            firebaseLogger.logRetention(daysFromInstall)
        }
    }

    // Each call releases at most one queued effect, after 500 ms. An empty queue sends nothing.
    fun pollViewEffectQueue(): Job {
        return launchCoroutine {
            delay(DELAY_REWARD_POLL)
            pendingEffects.poll()?.let { effects.value = it }
        }
    }

    private suspend fun showRewardedAd() {
        // The rewarded start is logged on every call. The surprise dialog opens only when the
        // offer named "surprise" is valid.
        firebaseLogger.logRewardedStart()
        if (isOfferValid("surprise")) {
            firebaseLogger.logSurpriseRewarded()
            effects.value = MenuViewEffect.OpenSurpriseDialog
        }
    }

    private fun scheduleSpecialEventDialog(event: SpecialEvent) {
        // The remaining time is clamped at 0 for events past their end date. For example, an end
        // 5000 ms after now starts the clock at 5000. An end 2000 ms ago starts it at 0.
        val remaining = max(0L, event.endDate.time - System.currentTimeMillis())
        specialEventClock.start(remaining)
        // The dialog is queued only when the user has purchased and the first-game flag is off.
        // The clock is started in every case.
        if (userStorage.isPurchased && !userStorage.isFirstGameEnabled()) {
            pendingEffects.add(MenuViewEffect.ShowSpecialEventDialog(event))
        }
    }

    private fun showCpuTutorialIfNeeded() {
        if (userStorage.isFirstGameEnabled()) {
            effects.value = MenuViewEffect.ShowCPUTutorial
            firebaseLogger.logFirstCpuStep1()
        }
    }

    // Called at startup once onboarding is done, and again each time the FirstWin mode selection
    // fires. Premium users never see this tutorial.
    private fun showDailyRewardTutorialIfNeeded() {
        if (!isPremium() && userStorage.isDailyRewardTutorialPending()) {
            firebaseLogger.logDailyRewardEnter()
            effects.value = MenuViewEffect.ShowDailyRewardTutorial
        }
    }

    private fun handleSurpriseState(surpriseViewState: SurpriseViewState) {
        val isSurpriseReady = surpriseViewState is SurpriseViewState.Ready
        val isLoadFailure = surpriseViewState.adState == AdLoadState.LOAD_ERROR
        // The no-internet dialog needs all three conditions: no connection, a Ready surprise, and
        // a failed ad load.
        if (!networkMonitor.isConnected && isSurpriseReady && isLoadFailure) {
            effects.value = MenuViewEffect.ShowErrorNoInternetDialog
        }
    }

    private fun handleAppLifecycleState(state: AppLifecycleState) {
        // Going to the background schedules the full-energy notification. Coming back to the
        // foreground cancels it unless energy is full. Other lifecycle states are ignored.
        when (state) {
            AppLifecycleState.Foreground -> {
                if (!isEnergyFull()) {
                    fullEnergyScheduler.cancelScheduled()
                }
            }

            AppLifecycleState.Background -> {
                fullEnergyScheduler.schedule()
            }

            else -> Unit
        }
    }

    // Called from both the time collector and the progress collector, so the chest follows the
    // countdown and the progress.
    private fun updateChestViewState() {
        mutableState.value?.let { current ->
            val updated = current.copy(chestViewState = buildChestViewState())
            if (updated != mutableState.value) {
                mutableState.value = updated
            }
        }
    }

    // The chest needs the extra offer enabled and a non-premium user. With every reward claimed it
    // is closed.
    // Otherwise it is open, with the button enabled only while time is left.
    private fun buildChestViewState(): ChestViewState {
        return when {
            RemoteConfigManager.isNortaVexEnabled && !isPremium() -> {
                val time = getTime()
                val timeText = surpriseClockFormatter.format(time)

                if (isReady()) {
                    ChestViewState.Closed(timeText)
                } else {
                    // For example, a remaining time of 0 still shows the open chest, but its time
                    // text is hidden.
                    ChestViewState.Open(timeText, isTimeVisible = time > 0)
                }
            }

            else -> ChestViewState.NotAvailable
        }
    }

    // Gold is goldPerColoredPiece times coins, plus goldPerWin times winCount. For example, 2 per
    // piece with 50 coins and 10 per win with 3 wins gives 100 plus 30, so 130.
    private fun calculateCollectedGold(): Int {
        val totalGoldFromColoredPieces =
            RemoteConfigManager.goldPerColoredPiece.toInt() * userStorage.coins
        val totalGoldFromWins = RemoteConfigManager.goldPerWin.toInt() * userStorage.winCount
        return totalGoldFromColoredPieces + totalGoldFromWins
    }

    private fun buildSurpriseState(
        time: Long,
        adState: AdLoadState
    ): SurpriseViewState {
        // Premium comes first, so a premium user never sees Ready or Countdown. Otherwise a time
        // of exactly 0 gives Ready with the ad state, and any other time gives Countdown with the
        // formatted text.
        return when {
            isPremium() -> SurpriseViewState.NotAvailable
            time == 0L -> SurpriseViewState.Ready(
                resourcesResolver.getString(R.string.surprise_ready_title),
                adState
            )

            else -> SurpriseViewState.Countdown(surpriseClockFormatter.format(time))
        }
    }

    private fun getSurpriseIconRes(): Int {
        // The technical break takes precedence over the online flag. For example, with both flags
        // true, the technical break icon is shown.
        return when {
            RemoteConfigManager.isTechnicalBreak -> R.drawable.ic_technical_break
            RemoteConfigManager.isOnlineEnabled -> R.drawable.ic_button_online
            else -> R.drawable.ic_coming_soon
        }
    }

    private fun getOnlineTitleRes(): Int {
        // There are only two cases: with online disabled and no break, the normal online title is
        // still used.
        return if (RemoteConfigManager.isTechnicalBreak) {
            R.string.online_technical_break
        } else {
            R.string.menu_game_online
        }
    }

    // The gold is added as coins and the second value as energy, and the migration is marked done.
    private fun grantRewardsFor(gold: Int, wins: Int) {
        val itemSource = GameEventLogger.ItemType.StarterPackItem
        addCoins(gold, itemSource)
        addEnergy(wins, itemSource)
        userStorage.setGoldMigrated(true)
    }

    private fun updateTotalCollectedGoldIfNeeded(): Job {
        return launchCoroutine {
            val user = getUserState()
            // Nothing is submitted for guests, and the total is submitted once: the stored flag
            // is the value the server returns.
            if (!user.isLoggedIn || userStorage.isTotalCollectedGoldMigrated()) return@launchCoroutine

            val totalCollectedGold = getTotalCollectedGold()
            val countryCode = user.country.code
            // The total is submitted together with the user's country code.
            val response = apiClient.submitScore(totalCollectedGold, countryCode)
            userStorage.setTotalCollectedGold(response.isSuccess)
        }
    }

    private fun sendHighlightsIfNeeded(): Job {
        return launchCoroutine {
            // Sent once. Only rules with a win above 0 are reported, and nothing is sent when
            // there are none.
            if (userStorage.areHighlightsSent()) return@launchCoroutine

            // Each rule notation is paired with its win count. For example, rules with 2, 0 and 5
            // wins send two pairs, and the rule with 0 wins is left out.
            val ownedItems = getAllItems().filter { it.winCounter > 0 }
                .map { Pair(it.rulesNotation, it.winCounter) }
            if (ownedItems.isEmpty()) return@launchCoroutine

            val response = apiClient.updateScores(ownedItems)
            userStorage.setHighlightsSent(response.isSuccess)
        }
    }

    private fun collectSurpriseCountDownTicks(): Job {
        // Cancelling the previous job first leaves only one collector. A second claim therefore
        // cannot leave two collectors both updating the state and both resetting the offer at 0.
        surpriseTicksJob?.cancel()
        return launchCoroutine {
            surpriseHandler.remaining.collect { time ->
                updateSurpriseState(time)
                // Each tick rebuilds the surprise state with the current ad state. The tick that
                // reaches 0 also calls resetNortaVex.
                if (time == 0L) resetNortaVex()
            }
        }.also { surpriseTicksJob = it }
    }

    // Registers every live source. Each callback either updates its own slice of the state through
    // the copy-and-compare guard or triggers a side effect such as a tutorial, a notification or
    // an energy grant.
    private fun startObservingDataSources(scope: CoroutineScope) {
        observeNortaVex(scope) { adState ->
            updateSurpriseState(adState = adState)
        }
        collectSurpriseCountDownTicks()
        collectTimeUpdates(scope) {
            updateChestViewState()
        }
        collectNortaVexProgress(scope) {
            updateChestViewState()
        }
        selectModes(scope, listOf(GameType.FirstWin)) {
            showDailyRewardTutorialIfNeeded()
        }
        collectAppLifecycleStateUpdates(scope) { state ->
            handleAppLifecycleState(state)
        }
        collectStateUpdates(scope) { event, action ->
            handleSpecialEventAction(event, action)
        }
        collectSpecialEventClockUpdates(scope) { time ->
            updateSpecialEventClockText(time)
        }
        collectPurchaseUpdates(scope) {
            clearSpecialEventState()
        }
        // When the delegated clock reaches 0, energy grows by the remote refillingEnergyStep.
        // Every other tick is ignored.
        collectClockUpdates(scope) { time ->
            if (time == 0L) {
                addEnergy(
                    RemoteConfigManager.refillingEnergyStep.toInt(),
                    GameEventLogger.ItemType.RefillingEnergyItem
                )
            }
        }
        // The shop badge and the new-content list are refreshed together on each shop update.
        subscribeShopUpdates(scope) {
            mutableState.value?.let { current ->
                val updated = current.copy(
                    isShopBadgeVisible = hasNewContent(),
                    shopNewContent = getNewContent()
                )
                if (updated != mutableState.value) {
                    mutableState.value = updated
                }
            }
        }
        // Only the avatar is taken from user updates. Other user fields do not change the menu
        // state.
        collectUserUpdates(scope) { user ->
            mutableState.value?.let { current ->
                val updated = current.copy(
                    userAvatar = user.avatar
                )
                if (updated != mutableState.value) {
                    mutableState.value = updated
                }
            }
        }
    }

    private fun collectSpecialEventClockUpdates(scope: CoroutineScope, onTick: (Long) -> Unit) {
        // Runs in the given scope on dispatcher() and forwards every tick of the special event
        // clock.
        scope.launch(dispatcher()) {
            specialEventClock.ticks.collect { time ->
                onTick(time)
            }
        }
    }

    private fun updateSpecialEventClockText(time: Long) {
        val timeText = specialEventClockFormatter.format(time)
        // Only the time text on the event button changes. The icon, the started flag and the event
        // stay as they were.
        mutableState.value?.let { current ->
            val updated = current.copy(
                specialEventButtonViewState =
                    current.specialEventButtonViewState.copy(formattedTime = timeText)
            )
            if (updated != mutableState.value) {
                mutableState.value = updated
            }
        }
    }

    private fun clearSpecialEventState() {
        // The special event state is cleared after a purchase only when the special event item is
        // among the purchases.
        if (isPurchaseDisabled()) {
            // Stops the clock, then resets the button to its defaults and drops the event.
            specialEventClock.stop()
            mutableState.value?.let { current ->
                val updated = current.copy(
                    specialEventButtonViewState = SpecialEventButtonViewState(),
                    specialEvent = null
                )
                if (updated != mutableState.value) {
                    mutableState.value = updated
                }
            }
        }
    }

    private fun handleSpecialEventAction(event: SpecialEvent, action: RewardPhase) {
        // After the phase step, the button is rebuilt for every phase. The icon comes from the
        // event type, the text from the clock's remaining time, and the started flag from the
        // phase. The clock is started or stopped before remainingTime is read. Only STARTED keeps
        // the event in the state. Every other phase sets it to null without touching the clock.
        when (action) {
            RewardPhase.STARTED -> {
                scheduleSpecialEventDialog(event)
            }

            RewardPhase.ENDED -> {
                specialEventClock.stop()
            }

            else -> Unit
        }
        val isStarted = action == RewardPhase.STARTED
        val timeText = specialEventClockFormatter.format(specialEventClock.remainingTime)

        mutableState.value?.let { current ->
            val updated = current.copy(
                specialEventButtonViewState = current.specialEventButtonViewState.copy(
                    event.type.iconRes,
                    timeText,
                    isStarted
                ),
                specialEvent = if (isStarted) event else null
            )
            if (updated != mutableState.value) {
                mutableState.value = updated
            }
        }
    }

    private fun isSaveOutdated(savedGame: GameSave): Boolean {
        val ownRules = rulesHandler.createDefaultRules()
        val rulesFromSave = rulesHandler.createRulesFromFen(savedGame.fen)
        // True when the rules encoded in the save's FEN are the stored rules (board size included).
        return !ownRules.isChangedFrom(rulesFromSave)
    }

    private fun setOfferProcessing(nortaVexProcessing: Boolean) {
        // The value written is the chest button's enabled flag, so false disables the button.
        mutableState.value?.let { current ->
            val updated = current.copy(isChestButtonEnabled = nortaVexProcessing)
            if (updated != mutableState.value) {
                mutableState.value = updated
            }
        }
    }

    // The defaults read the current countdown and ad state, so callers pass only what changed. For
    // example, the ad observer passes just adState, and the tick collector passes just the time.
    private fun updateSurpriseState(
        time: Long = surpriseHandler.countdownValue,
        adState: AdLoadState = getNortaVexState()
    ) {
        mutableState.value?.let { current ->
            val updated = current.copy(
                surpriseState = buildSurpriseState(
                    time,
                    adState
                )
            )
            if (updated != mutableState.value) {
                mutableState.value = updated
            }
        }
    }
}
