/*
 * Drives a rewards screen listing one free offer followed by rewarded-video offers, publishing the
 * list through offerState and one-off events through effects. On creation it shows a loading
 * state, builds the items on a background dispatcher, then subscribes to ad, purchase, progress
 * and clock updates that rebuild the list or refresh the countdown text. Claims enter through
 * claimReward: free items grant rewards, store the next reset time and restart the clock, while
 * rewarded items grant only after a successful ad load and a passing offer check. After each claim
 * the changed item is swapped into the state and every item's flags are saved.
 */
package pl.garmerex.velreza.nortavex

import ads.AdLoadState
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.requireBundle
import app.analytics.requireValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.NortaVexObserver
import app.delegates.NortaVexProgressSource
import app.delegates.NortaVexSource
import app.delegates.LimitedRewardActivator
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import app.delegates.TimeSource
import dispatch.DispatcherProvider
import app.format.DurationFormatter
import nortavex.adapter.NortaVexItem
import nortavex.adapter.NortaVexItem.Free
import nortavex.adapter.NortaVexItem.RewardedVideo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import network.NetworkMonitor
import notifications.NotificationScheduler
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress
import pl.garmerex.velreza.reward.LimitedReward
import pl.garmerex.velreza.reward.RewardType
import nortavex.NortaVexProgressHandler
import rewards.Reward
import rewards.RewardMapper
import rewards.RewardPack
import purchases.UserStorage

/**
 * Each listed interface is implemented by Kotlin delegation, so its members are forwarded to the
 * matching constructor argument; unqualified calls not defined in this class, such as addCoins,
 * start or getNortaVexState, come from these delegates or the base class.
 */
class NortaVexViewModel(
    private val nortaVexProvider: NortaVexRepository,
    private val rewardItemMapper: RewardMapper,
    private val nortaVexProgressHandler: NortaVexProgressHandler,
    private val networkMonitor: NetworkMonitor,
    private val firebaseLogger: GameEventLogger,
    private val userStorage: UserStorage,
    private val timeFormatter: DurationFormatter,
    private val dailyRewardNotificationScheduler: NotificationScheduler,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
    private val rewardedAdDelegate: NortaVexObserver,
    private val coinsDelegate: OnlineMatchController,
    private val energyDelegate: MatchPresenceController,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val userLimitedRewardsDelegate: LimitedRewardActivator,
    private val nortaVexClockDelegate: TimeSource,
    private val nortaVexProgressUpdateDelegate: NortaVexProgressSource,
    private val nortaVexDailyRewardDelegate: NortaVexSource,
) : BaseViewModel(dispatcherProvider),
    NortaVexObserver by rewardedAdDelegate,
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate,
    PurchaseStateProvider by userPurchasesDelegate,
    LimitedRewardActivator by userLimitedRewardsDelegate,
    TimeSource by nortaVexClockDelegate,
    NortaVexProgressSource by nortaVexProgressUpdateDelegate,
    NortaVexSource by nortaVexDailyRewardDelegate {
    /**
     * Stays null until init sets the first state, and updateUi ignores every change before that.
     */
    private val offerState = MutableLiveData<NortaVexViewState>()
    val offerStateLiveData: LiveData<NortaVexViewState> = offerState
    /**
     * Carries one-off effects such as the tutorial and the no-internet dialog, kept apart from the
     * screen state.
     */
    private val effects = SingleLiveEvent<NortaVexViewEffect>()
    val effectsLiveData: LiveData<NortaVexViewEffect> = effects

    init {
        launchJob {
            // Assigned directly rather than through updateUi, because updateUi does nothing while
            // the value is still null.
            offerState.value = NortaVexViewState(progressVisible = true, nortaVexResetInText = formatRemainingTime())
            // Building reads the repository and the progress handler, so it runs on the background
            // dispatcher.
            val items = withContext(backgroundDispatcher()) {
                buildOfferItems(effectiveAdState = getNortaVexState())
            }
            offerState.updateUi {
                it.copy(offerItems = items, progressVisible = false)
            }
            firebaseLogger.logNortaVexShow()
            // Observers start only after the first list is set, so their updates always have a
            // state to copy.
            observeOfferData(this)
            resetNortaVex()
            // The flag comes from the saved-state bundle; once the tutorial is shown, storage
            // records it.
            if (readShowTutorialFlag(savedStateHandle)) {
                firebaseLogger.logTutorialDailyStep1()
                effects.value = NortaVexViewEffect.ShowDailyRewardTutorial
                userStorage.setDailyRewardTutorialShown(true)
            }
            start()
        }
    }

    private fun replaceOfferItem(updatedItem: NortaVexItem) {
        // Assumes init has already set the state.
        val items = offerState.requireValue().offerItems

        // The first rewarded video item after the updated one gets unlocked.
        val futureRewardItem = items
            .filterIsInstance<RewardedVideo>()
            .find { item -> item.id > updatedItem.id }
            ?.copy(enabled = true) ?: updatedItem

        // The first pass swaps in the updated item by id, and the second enables the chosen next
        // video. Example: with a free item 0 and videos 1, 2 and 3, claiming 1 yields 1 claimed
        // and 2 enabled. Claiming 3 finds no later video, so futureRewardItem falls back to the
        // updated item and the id check skips it.
        val updatedItems = items.map { item ->
            if (updatedItem.id == item.id) {
                updatedItem
            } else {
                item
            }
        }.map { item ->
            if (futureRewardItem.id == item.id && futureRewardItem.id != updatedItem.id) {
                futureRewardItem
            } else {
                item
            }
        }
        offerState.updateUi { it.copy(offerItems = updatedItems) }
    }

    private fun updateRemainingTime(timeInMillis: Long) =
        offerState.updateUi { it.copy(nortaVexResetInText = formatRemainingTime(timeInMillis)) }

    /**
     * Rebuilds the whole list from persisted progress with the given ad state, which is why claims
     * save progress right after changing the list.
     */
    private fun loadOfferItems(adLoadState: AdLoadState) = launchJob {
        val offerItems = withContext(backgroundDispatcher()) {
            buildOfferItems(effectiveAdState = adLoadState)
        }
        offerState.updateUi {
            it.copy(offerItems = offerItems)
        }
    }

    /**
     * Saves id, enabled and claimed for every item in the current state.
     */
    private fun publishItemProgress() = nortaVexProgressHandler.saveOffers(offerState.requireValue().offerItems.map {
        NortaVexItemProgress(it.id, it.enabled, it.claimed)
    })

    private fun readShowTutorialFlag(savedStateHandle: SavedStateHandle): Boolean =
        savedStateHandle.requireBundle()
            .getBoolean("key_show_tutorial")

    /**
     * Ad updates pass the new ad state in directly, purchase and progress updates reuse the
     * current one, and clock ticks only refresh the countdown text.
     */
    private fun observeOfferData(scope: CoroutineScope) {
        observeNortaVex(scope) { loadOfferItems(it) }
        collectPurchaseUpdates(scope) { loadOfferItems(getNortaVexState()) }
        collectNortaVexProgress(scope) { loadOfferItems(getNortaVexState()) }
        collectTimeUpdates(scope) {
            updateRemainingTime(it)
        }
    }

    /**
     * Returns the string value of each RewardType, without NO_ADS while a trial is active; it is
     * recomputed for every offer in the filter in buildOfferItems.
     */
    private fun getRewardTypeNames(): List<String> =
        RewardType.values()
            .toList()
            .toMutableList()
            .also { allRewardTypeNames ->
                if (isTrialActive()) allRewardTypeNames.remove(RewardType.NO_ADS)
            }
            .map { rewardType -> rewardType.value }

    /**
     * Zero remaining time gives empty text, since converting 0 milliseconds to milliseconds is
     * still 0.
     */
    private fun formatRemainingTime(timeInMillis: Long = getTime()): String =
        if (timeInMillis == TimeUnit.MILLISECONDS.toMillis(0)) ""
        else timeFormatter.format(timeInMillis)

    /**
     * The result holds exactly one free item first, followed by the filtered rewarded offers in
     * repository order, all sharing effectiveAdState.
     */
    private fun buildOfferItems(effectiveAdState: AdLoadState): List<NortaVexItem> {
        val freeItems = listOf(getNortaVex()).map { nortaVex ->
            Free(
                id = nortaVex.id,
                rewards = nortaVex.rewardEntities.map { rewardEntity ->
                    rewardItemMapper.toRewardItem(rewardEntity)
                },
                claimed = nortaVexProgressHandler.isClaimed(nortaVex.id),
            )
        }
        val rewardedVideoItems = nortaVexProvider.getOffers()
            .filter {
                isOfferAvailable(offer = it, availableRewardTypes = getRewardTypeNames())
            }.map { it ->
                RewardedVideo(
                    id = it.id,
                    rewards = it.rewardEntities.map { rewardEntity ->
                        rewardItemMapper.toRewardItem(rewardEntity)
                    },
                    adState = effectiveAdState,
                    claimed = nortaVexProgressHandler.isClaimed(it.id),
                    enabled = nortaVexProgressHandler.isEnabled(it.id),
                )
            }
        return freeItems + rewardedVideoItems
    }

    /**
     * A reward matching none of these three branches grants nothing here.
     */
    private fun claimRewardItem(reward: Reward, itemSource: GameEventLogger.ItemType) {
        when (reward) {
            is LimitedReward.NoAds -> activateLimitedReward(reward)
            is RewardPack.CoinsPack -> addCoins(reward.amount, itemSource)
            is RewardPack.EnergyPack -> addEnergy(reward.amount, itemSource)
        }
    }

    private fun claimOffer(item: Free) {
        firebaseLogger.logDailyRewardClaim()
        item.rewards.forEach { rewardItem ->
            claimRewardItem(rewardItem.reward, GameEventLogger.ItemType.DailyRewardItem)
        }

        // The next reset is now plus the remote-config minutes; for example, 1440 minutes adds
        // 86,400,000 ms. It is stored before start() is called.
        val nextTimeInMillis =
            System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(RemoteConfigManager.nortaVexResetTime)
        userStorage.lastOfferTime = nextTimeInMillis

        start()
        replaceOfferItem(item.copy(claimed = true))
        publishItemProgress()

        dailyRewardNotificationScheduler.schedule()
    }

    private fun handleRewardVideoState(item: RewardedVideo) {
        when (item.adState) {
            // UNKNOWN is handled like a load error, and any other state leaves the tap without
            // effect.
            AdLoadState.LOAD_ERROR, AdLoadState.UNKNOWN -> handleLoadError()
            AdLoadState.LOAD_SUCCESS -> rewardVideoAvailableHandling(item)
            else -> {}
        }
    }

    private fun rewardVideoAvailableHandling(item: RewardedVideo) = launchJob {
        firebaseLogger.logNortaVexStart(item.id.toString())

        // Rewards, the claimed flag and saved progress all depend on this check, and a failed
        // check leaves the item unclaimed.
        if (isOfferValid("extra_offer")) {
            firebaseLogger.logNortaVexReward(item.id.toString())

            item.rewards.forEach { rewardItem ->
                claimRewardItem(rewardItem.reward, GameEventLogger.ItemType.RewardedAdItem)
            }

            replaceOfferItem(item.copy(claimed = true))
            publishItemProgress()
        }
    }

    private fun handleLoadError() {
        // When online, the ad state is reset; when offline, the user sees a dialog instead.
        if (networkMonitor.isConnected()) resetNortaVex()
        else effects.value = NortaVexViewEffect.ShowNoInternetConnectionDialog
    }

    fun claimReward(offerItem: NortaVexItem) = launchJob {
        // An item already marked claimed is ignored, so tapping it again grants nothing.
        if (offerItem.claimed) return@launchJob

        when (offerItem) {
            is Free -> claimOffer(offerItem)
            is RewardedVideo -> handleRewardVideoState(offerItem)
        }
    }

    companion object
}

// Sets the new state only when the current one exists and actually changes.
private inline fun MutableLiveData<NortaVexViewState>.updateUi(
    update: (NortaVexViewState) -> NortaVexViewState
) {
    // With no current state, the update lambda is not run at all.
    val current = value ?: return
    val updated = update(current)
    // Compares with the state's equals, so a copy equal to the current state, such as an unchanged
    // countdown text, emits nothing.
    if (updated != value) {
        value = updated
    }
}
