/*
 * View model for the special event dialog. It takes the offer from saved state at construction and
 * at once publishes coin and energy amounts with no price yet. It adds the price once SKU details
 * load. buy() starts an in-app purchase and credits each pack through the delegated controllers.
 * It then emits CloseDialog for the fragment to apply.
 */
package pl.garmerex.velreza.specialevent.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.analytics.requireParcelable
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import app.ui.base.SpecialEventViewState
import dispatch.DispatcherProvider
import payments.Purchaser
import pl.garmerex.velreza.R
import pl.garmerex.velreza.reward.LimitedReward
import rewards.RewardPack
import specialevent.SpecialEvent

internal class SpecialEventViewModel(
    private val purchaser: Purchaser,
    coinsDelegate: OnlineMatchController,
    energyDelegate: MatchPresenceController,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(dispatcherProvider),
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate {

    /**
     * Read once at construction, and every other member works from this offer.
     */
    private val offer = savedStateHandle.requireParcelable<SpecialEvent>("key_special_event")

    private val mutableState = MutableLiveData<SpecialEventViewState>()
    val state: LiveData<SpecialEventViewState> = mutableState
    private val mutableEffect = SingleLiveEvent<SpecialEventViewEffect>()
    val effect: LiveData<SpecialEventViewEffect> = mutableEffect

    init {
        launch {
            val energy = energyRewardAmount()
            val coins = coinsRewardAmount()

            // priceLoaded is false here, so the action_buy text stands in until the price is
            // known.
            mutableState.value = SpecialEventViewState(
                priceLoaded = false,
                goldReward = coins,
                energyReward = energy,
                priceNotAvailableTextResId = R.string.action_buy,
                specialEventType = offer.type,
            )

            // A null result leaves the first state as is, so the price never shows.
            purchaser.loadSkuDetails(offer.sku, "inapp")?.let { skuDetails ->
                mutableState.value?.let { state ->
                    val newState = state.copy(priceLoaded = true, price = skuDetails.price)
                    // LiveData notifies observers on every assignment, so an unchanged state is
                    // not set again.
                    if (newState != mutableState.value) {
                        mutableState.value = newState
                    }
                }
            }
        }
    }

    // Amount of the last energy reward in the offer, 0 if there is none.
    private fun energyRewardAmount(): Int {
        // Only the last energy pack counts: with rewards [Energy 5, Coins 100, Energy 10] the
        // result is 10.
        var amount = 0
        for (reward in offer.rewards) {
            if (reward.reward is RewardPack.EnergyPack) {
                amount = (reward.reward as RewardPack.EnergyPack).amount
            }
        }
        return amount
    }

    // Amount of the last coins reward in the offer, 0 if there is none.
    private fun coinsRewardAmount(): Int {
        var amount = 0
        for (reward in offer.rewards) {
            if (reward.reward is RewardPack.CoinsPack) {
                amount = (reward.reward as RewardPack.CoinsPack).amount
            }
        }
        return amount
    }

    /**
     * NoAds rewards are skipped here. Coin and energy packs are credited with the offer's SKU as
     * the purchase source.
     */
    private fun grantRewards() {
        offer.rewards.forEach { reward ->
            when (val item = reward.reward) {
                is LimitedReward.NoAds -> Unit
                is RewardPack.CoinsPack -> addCoins(
                    item.amount,
                    GameEventLogger.ItemType.PurchaseItem(offer.sku)
                )
                is RewardPack.EnergyPack -> addEnergy(
                    item.amount,
                    GameEventLogger.ItemType.PurchaseItem(offer.sku)
                )
            }
        }

        // This is set only after the loop, so the dialog closes once every pack has been credited.
        mutableEffect.value = SpecialEventViewEffect.CloseDialog
    }

    /**
     * grantRewards() runs for each value the purchase flow emits. The coroutine ends when that
     * flow completes.
     */
    fun buy() = launch {
        purchaser.startPurchase(offer.sku, "inapp")
            .collect { grantRewards() }
    }

    companion object
}
