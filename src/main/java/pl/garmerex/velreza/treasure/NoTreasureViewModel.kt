/*
 * Offers the reward pack read from saved state and grants it once a video ad loads and the offer
 * check passes. Creation logs the show event and builds state from the saved reward pack, the UI
 * variant and the current ad state. It then starts collecting ad load-state changes into that
 * state, resets the ad and emits the incentive animation. observeLoadState acts on the held ad
 * state: LOAD_SUCCESS launches the grant-and-close path, and LOAD_ERROR resets the ad. Calls such
 * as addCoins, addEnergy and resetNortaVex come through Kotlin interface delegation to the
 * constructor's delegates.
 */
package pl.garmerex.velreza.treasure

import ads.AdLoadState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.analytics.ifValueSet
import app.analytics.requireLong
import app.analytics.requireParcelable
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.NortaVexObserver
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import dispatch.DispatcherProvider
import network.NetworkMonitor
import rewards.RewardPack
import treasure.fragment.NoTreasureViewState

class NoTreasureViewModel constructor(
    dispatcherProvider: DispatcherProvider,
    coinsDelegate: OnlineMatchController,
    energyDelegate: MatchPresenceController,
    savedStateHandle: SavedStateHandle,
    firebaseLogger: GameEventLogger,
    private val networkMonitor: NetworkMonitor,
    rewardedAdDelegate: NortaVexObserver,
) : BaseViewModel(dispatcherProvider),
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate,
    NortaVexObserver by rewardedAdDelegate {

    private val mutableState = MutableLiveData<NoTreasureViewState>()
    val state: LiveData<NoTreasureViewState> = mutableState

    private val mutableEffects = SingleLiveEvent<NoTreasureViewEffect>()
    val effects: LiveData<NoTreasureViewEffect> = mutableEffects

    init {
        firebaseLogger.logNoTreasureShow()
        val uiVariant = savedStateHandle.requireLong("key_ui_variant")
        mutableState.value = NoTreasureViewState(
            rewardPack = savedStateHandle.requireParcelable("key_reward_pack"),
            videoAdState = getNortaVexState(),
            uiVariant = uiVariant,
        )
        // Runs after the initial state is set, because updateLoadState only copies an existing
        // state and would drop updates while the value is null.
        collectUpdates()
        playIncentiveAnimation()
    }

    private fun collectUpdates() = launch {
        observeNortaVex(this) { adLoadState ->
            updateLoadState(adLoadState)
        }
    }

    private fun grantPendingReward() {
        mutableState.ifValueSet { state ->
            val rewardPack = state.rewardPack
            // Coins and energy are both granted as RewardedAdItem; any other pack type grants
            // nothing.
            if (rewardPack is RewardPack.CoinsPack) {
                addCoins(rewardPack.amount, GameEventLogger.ItemType.RewardedAdItem)
            } else if (rewardPack is RewardPack.EnergyPack) {
                addEnergy(rewardPack.amount, GameEventLogger.ItemType.RewardedAdItem)
            }
        }
    }

    private fun playIncentiveAnimation() {
        resetNortaVex()
        mutableEffects.value = NoTreasureViewEffect.PlayIncentiveAnimation
    }

    private fun handleLoadState(loadState: AdLoadState) {
        when (loadState) {
            AdLoadState.LOAD_ERROR -> {
                // A load error raises the no-internet dialog only when the network monitor reports
                // no connection.
                if (!networkMonitor.isConnected()) {
                    mutableEffects.value = NoTreasureViewEffect.ShowErrorNoInternetDialog
                }
            }

            else -> {
                // Do nothing.
            }
        }
    }

    private fun showRewardedAd() =
        launch {
            // Close is emitted whether or not the offer check passes, so the dialog ends even when
            // no reward is granted.
            if (isOfferValid(SCREEN_NAME)) {
                grantPendingReward()
            }
            mutableEffects.value = NoTreasureViewEffect.Close
        }


    private fun updateLoadState(loadState: AdLoadState) {
        mutableState.value?.also { state ->
            val newState = state.copy(videoAdState = loadState)
            // Skips equal copies, since LiveData would otherwise notify its observers again for an
            // unchanged state.
            if (newState != mutableState.value) {
                mutableState.value = newState
            }
        }
    }

    fun observeLoadState() {
        mutableState.ifValueSet { state ->
            val loadState = state.videoAdState
            // Runs before the reset below, so on LOAD_ERROR the offline dialog is emitted before
            // resetNortaVex is called.
            handleLoadState(loadState)
            when (loadState) {
                AdLoadState.LOAD_SUCCESS -> showRewardedAd()
                AdLoadState.LOAD_ERROR -> resetNortaVex()
                else -> {
                    // Do nothing
                }
            }
        }
    }

    fun observeShopRequests() {
        // The shop opens on the tab given by the state's currency.
        mutableState.ifValueSet { state ->
            mutableEffects.value = NoTreasureViewEffect.OpenShop(state.currency)
        }
    }

    fun closeDialog() {
        mutableEffects.value = NoTreasureViewEffect.Close
    }

    companion object {
        /**
         * Passed to isOfferValid when deciding whether to grant the pack.
         */
        const val SCREEN_NAME = "no_treasure"
    }
}
