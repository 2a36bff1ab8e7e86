/*
 * Backs a dialog that offers hearts for coins, for a rewarded video or as a timed unlimited-hearts
 * purchase. It keeps the dialog's state in one HeartOfferState and its one-shot actions in a
 * separate effects stream. The init block builds the first state and only then starts the
 * collectors, price lookup and premium check. From then on, coin, progress, ad, unlimited-time,
 * clock and refresh updates all patch that state. Each patch copies the current value and
 * publishes it only if it differs. Offer clicks and purchase events change coins and hearts or
 * grant the timed reward through the delegated interfaces.
 */
package pl.garmerex.velreza.hearts.ui.dialog.heartoffer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dispatch.DispatcherProvider
import network.NetworkMonitor
import billing.InAppProduct
import billing.Purchaser
import billing.PurchaseStatus
import storage.UserStorage
import app.analytics.GameEventLogger as FirebaseLogger
import firebase.FirebaseLogger.ItemSource
import firebase.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import counter.OfferRange
import ads.AdLoadState
import viewstate.HeartOfferState
import pl.garmerex.velreza.R
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward
import pl.garmerex.velreza.reward.LimitedReward
import app.common.BaseViewModel
import app.common.Clock
import app.common.ResourceProvider
import app.common.SingleLiveEvent
import delegates.CoinsDelegate
import delegates.HeartsDelegate
import delegates.LimitedRewardsDelegate
import delegates.RefillingHeartsDelegate
import delegates.RewardedVideoAdDelegate
import delegates.UserPurchasesDelegate
import mapper.TimeRcEntityMapper
import formatter.TimeFormatter
import offers.HeartsOfferProvider
import offers.Offer.HeartGoldOffer
import offers.Offer.HeartRvOffer
import com.android.billingclient.api.BillingClient
import java.util.concurrent.TimeUnit

/**
 * Most calls such as isPremium, coinsBalance, addHearts and observeCoins come from the constructor
 * delegates through Kotlin interface delegation, so they share those objects' state.
 */
class HeartOfferDialogViewModel(
    dispatcherProvider: DispatcherProvider,
    private val resourcesResolver: ResourceProvider,
    private val purchaser: Purchaser,
    private val userStorage: UserStorage,
    private val networkMonitor: NetworkMonitor,
    private val timeRCEntityMapper: TimeRcEntityMapper,
    private val unlimitedHeartsClock: Clock,
    private val timeFormatter: TimeFormatter,
    private val heartsOfferProvider: HeartsOfferProvider,
    private val firebaseLogger: FirebaseLogger,
    private val limitedRewardsDelegate: LimitedRewardsDelegate,
    private val userPurchasesDelegate: UserPurchasesDelegate,
    private val heartsDelegate: HeartsDelegate,
    private val refillingHeartsDelegate: RefillingHeartsDelegate,
    private val coinsDelegate: CoinsDelegate,
    private val rewardedVideoAdDelegate: RewardedVideoAdDelegate,
) : BaseViewModel(dispatcherProvider),
    LimitedRewardsDelegate by limitedRewardsDelegate,
    UserPurchasesDelegate by userPurchasesDelegate,
    HeartsDelegate by heartsDelegate,
    RefillingHeartsDelegate by refillingHeartsDelegate,
    CoinsDelegate by coinsDelegate,
    RewardedVideoAdDelegate by rewardedVideoAdDelegate {

    private val _state = MutableLiveData<HeartOfferState>()
    val state: LiveData<HeartOfferState> = _state

    /**
     * Holds one-shot actions such as dismissing or showing the no-internet dialog, kept apart from
     * the state so they are not replayed like state.
     */
    private val _effects = SingleLiveEvent<HeartOfferDialogViewEffect>()
    val effects: LiveData<HeartOfferDialogViewEffect> = _effects

    /**
     * The order matters here. Every updater below returns early while _state.value is null, so the
     * collectors and loadPrice must start only after the first state is assigned.
     */
    init {
        launchInScope {
            firebaseLogger.logScreenOpened()
            _state.value = HeartOfferState(
                resourcesResolver.getString(R.string.action_buy),
                loadOffers(),
                calcHeartsDays().toInt(),
                heartsTimeLabel = buildHeartsTimeLabel(),
                rewardTimeLabel = buildRewardTimeLabel(),
                isPremium(),
                offerRange = createOfferRange(),
            )
            bindOfferCollectors()
            loadPrice()
            checkPremiumStatus()
        }
    }

    /**
     * Picks the active reward with the most time left. For example, rewards with 5 and 90 minutes
     * left give the 90-minute label. With no active rewards the label is empty.
     */
    private fun buildRewardTimeLabel(): String {
        val reward = activeRewards(2).maxByOrNull { it.leftTimeMs }
            ?: return ""
        return timeFormatter.format(reward.leftTimeMs)
    }

    /**
     * Gives an empty label when no end time is stored (0 or less) or the end time has passed. For
     * example, an end 2 hours ahead formats as 2 hours.
     */
    private fun buildHeartsTimeLabel(): String {
        val currentTimeMs = System.currentTimeMillis()
        val endTimeMs = userStorage.unlimitedHeartsEndTime()
        return if (endTimeMs > 0 && endTimeMs > currentTimeMs) {
            timeFormatter.format(endTimeMs - currentTimeMs)
        } else {
            ""
        }
    }

    /**
     * The default arguments read the live ad state and balance. Callers that already have a fresh
     * value from a collector pass it in instead.
     */
    private fun loadOffers(
        adState: AdLoadState = currentAdState(),
        coinsBalance: Int = coinsBalance(),
    ) = heartsOfferProvider.offersFor(adState, coinsBalance).filterIfPremium()

    /**
     * For premium users the offer list is always empty, whatever the provider returned.
     */
    private fun <T> List<T>.filterIfPremium() =
        if (isPremium()) {
            emptyList()
        } else {
            this
        }

    /**
     * This is an extension on CoroutineScope, so it must be called inside a running scope such as
     * the launchInScope block in init.
     */
    private fun CoroutineScope.bindOfferCollectors() {
        observeCoins { coins, _ ->
            updateState(coins = coins)
        }
        observeProgress { collected, total ->
            setProgress(collected, total)
        }
        observeAdState { adState ->
            updateState(adState = adState)
        }
        observeUnlimitedTime { timeMs ->
            setHeartsCountdown(timeMs)
        }
        collectTimer { timeMs -> setTimeLeftText(timeMs) }

        observeRefreshRequests { refreshDialogState() }
    }

    /**
     * Runs on mainContext because the tick handler sets LiveData.value, which must happen on the
     * main thread.
     */
    private fun CoroutineScope.collectTimer(onTimeLeft: (Long) -> Unit) {
        launch(mainContext()) {
            unlimitedHeartsClock.ticks.collect { timeMs ->
                onTimeLeft(timeMs)
            }
        }
    }

    /**
     * By default both numbers are the hearts capacity, giving a full range. For example, a
     * capacity of 5 gives OfferRange(5, 5). Premium users always get (-1, -1) instead of real
     * counts.
     */
    private fun createOfferRange(
        collected: Int = heartsCapacity(),
        total: Int = collected,
    ): OfferRange {
        val isUnlimitedHearts = isPremium()
        val collectedFinalValue = if (isUnlimitedHearts) -1 else collected
        val totalFinalValue = if (isUnlimitedHearts) -1 else total
        return OfferRange(
            collectedFinalValue,
            totalFinalValue,
        )
    }

    /**
     * Hearts are added only when canShowRewardedVideo returns true for this placement. Otherwise
     * only the request is logged.
     */
    private fun applyRewardedVideoOffer(offer: HeartRvOffer) = launchInScope {
        firebaseLogger.logRewardedVideoRequested()
        val canShow = canShowRewardedVideo(HEARTS_GAIN_RV_PLACEMENT)
        if (canShow) {
            firebaseLogger.logRewardedVideoRewarded()
            addHearts(offer.hearts, ItemSource.VIDEO)
        }
    }

    /**
     * The heart-purchase event is logged once per heart, so an offer of 3 hearts logs it 3 times.
     */
    private fun applyGoldOffer(offer: HeartGoldOffer) {
        removeCoins(offer.coins, ItemSource.HEARTS_OFFER)
        addHearts(offer.hearts, ItemSource.HEARTS_OFFER)
        repeat(offer.hearts) {
            firebaseLogger.logHeartPurchased()
        }
    }

    /**
     * Converts the configured days to hours for the reward, so 3 days become 72 hours, then closes
     * the dialog.
     */
    private fun grantUnlimitedHeartsReward() {
        grantLimitedReward(
            LimitedReward.UnlimitedHearts(TimeUnit.DAYS.toHours(calcHeartsDays()).toInt()),
            isPurchased = true,
        )
        dismissDialog()
    }

    private fun checkPremiumStatus() {
        if (isPremium()) {
            return
        }
        dismissRewardedVideo()
    }

    private fun dismissDialog() {
        _effects.value = HeartOfferDialogViewEffect.DismissDialog
    }

    /**
     * Shows the plain buy label first. If the product details are missing or the formatted price
     * is empty, it shows the plain label again.
     */
    private fun loadPrice() = launchInScope {
        setBuyButtonLabel()
        val priceInfo = purchaser.queryProductDetails(
            InAppProduct.UNLIMITED_HEARTS_TIME_LIMITED.productId,
            BillingClient.ProductType.INAPP
        )?.oneTimePurchaseOfferDetails

        if (priceInfo != null && priceInfo.formattedPrice.isNotEmpty()) {
            setBuyButtonPrice(priceInfo.formattedPrice)
        } else {
            setBuyButtonLabelDefault()
        }
    }

    /**
     * Each call launches a new collection of purchase events. Every Completed status grants the
     * reward and dismisses the dialog.
     */
    private fun collectRewardStatus() = launchInScope {
        purchaser.purchaseEvents(
            InAppProduct.UNLIMITED_HEARTS_TIME_LIMITED.productId,
            BillingClient.ProductType.INAPP
        ).collect {
            if (it is PurchaseStatus.Completed) {
                grantUnlimitedHeartsReward()
            }
        }
    }

    /**
     * Falls back to 3 days when the remote value cannot be mapped. It rounds down to whole days
     * with a minimum of 1, so 36 hours give 1 day and 12 hours also give 1 day.
     */
    private fun calcHeartsDays(): Long {
        val finiteMs = timeRCEntityMapper.mapOrDefault(
            RemoteConfig.unlimitedHeartsOfferTime(),
            defaultTimeMs = TimeUnit.DAYS.toMillis(3)
        )
        return TimeUnit.MILLISECONDS.toDays(finiteMs).coerceAtLeast(1)
    }

    fun onDismissClicked() {
        dismissDialog()
    }

    fun onRewardedVideoStatusChanged() {
        collectRewardStatus()
    }

    /**
     * An ad load error with no connection first shows the no-internet dialog. Any ad state other
     * than success or error does nothing.
     */
    fun onHeartRvOffer(heartRVOffer: HeartRvOffer) {
        checkAdLoadError(heartRVOffer.adState)
        when (heartRVOffer.adState) {
            AdLoadState.LOAD_SUCCESS -> applyRewardedVideoOffer(heartRVOffer)
            AdLoadState.LOAD_ERROR -> dismissRewardedVideo()
            else -> {}
        }
    }

    fun onHeartGoldOffer(heartGoldOffer: HeartGoldOffer) {
        applyGoldOffer(heartGoldOffer)
    }

    private fun setBuyButtonLabel() {
        val old = _state.value ?: return
        val newState = old.copy(buyButtonLabel = resourcesResolver.getString(R.string.action_buy))
        // Publishing only on a real change avoids new LiveData emissions, and so avoids redraws,
        // when nothing changed.
        if (newState != _state.value) {
            _state.value = newState
        }
    }

    private fun showNoInternetDialog() {
        _effects.value = HeartOfferDialogViewEffect.ShowNoInternetDialog
    }

    private fun setBuyButtonLabelDefault() {
        val old = _state.value ?: return
        val newState = old.copy(buyButtonLabel = resourcesResolver.getString(R.string.action_buy))
        if (newState != _state.value) {
            _state.value = newState
        }
    }

    private fun setBuyButtonPrice(price: String) {
        val old = _state.value ?: return
        val newState = old.copy(buyButtonLabel = price)
        if (newState != _state.value) {
            _state.value = newState
        }
    }

    private fun setHeartsCountdown(leftMs: Long) {
        val old = _state.value ?: return
        val newState = old.copy(heartsTimeLabel = timeFormatter.format(leftMs))
        if (newState != _state.value) {
            _state.value = newState
        }
    }

    /**
     * A tick of 0 ms clears the reward label instead of showing a formatted zero.
     */
    private fun setTimeLeftText(leftMs: Long) {
        val timeLeftText = timeFormatter.format(leftMs)
        val timeLeftToPrintOnBuyBtn = if (leftMs == 0L) "" else timeLeftText
        _state.value?.let {
            val newState = it.copy(rewardTimeLabel = timeLeftToPrintOnBuyBtn)
            if (newState != _state.value) {
                _state.value = newState
            }
        }
    }

    /**
     * Premium users still get (-1, -1) here, whatever counts arrive.
     */
    private fun setProgress(collected: Int, total: Int) {
        val old = _state.value ?: return
        val newState = old.copy(offerRange = createOfferRange(collected, total))
        if (newState != _state.value) {
            _state.value = newState
        }
    }

    private fun updateState(
        adState: AdLoadState = currentAdState(),
        coins: Int = coinsBalance(),
    ) {
        val old = _state.value ?: return
        val newState = old.copy(offers = loadOffers(adState, coins))
        if (newState != _state.value) {
            _state.value = newState
        }
    }

    /**
     * Re-reads premium status and the range, then rebuilds the offers from the current ad state
     * and coin balance, so a premium change also empties the offer list.
     */
    private fun refreshDialogState() {
        _state.value?.let {
            val updated = it.copy(isPremium = isPremium(), offerRange = createOfferRange())
            if (updated != _state.value) {
                _state.value = updated
            }
        }
        updateState()
    }

    /**
     * Only the combination of a load error and no connection triggers the dialog. A load error
     * while online does not.
     */
    private fun checkAdLoadError(adState: AdLoadState) {
        if (adState == AdLoadState.LOAD_ERROR && !networkMonitor.isOnline()) {
            showNoInternetDialog()
        }
    }

    companion object {
        private const val HEARTS_GAIN_RV_PLACEMENT = "no_hearts"
    }

}
