/*
 * Picks one of four coin packs at random when created and exposes it as state. claimReward turns
 * the current state's pack into a ClaimReward effect, delivered through a SingleLiveEvent.
 */
package pl.garmerex.velreza.surprise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import dispatch.DispatcherProvider
import rewards.RewardPack
import ui.hilt.surprise.SurpriseReadyState

class SurpriseReadyViewModel(
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider) {

    private val mutableState = MutableLiveData<SurpriseReadyState>()
    val state: LiveData<SurpriseReadyState> = mutableState

    private val mutableEffects = SingleLiveEvent<SurpriseReadyViewEffect>()
    val effects: LiveData<SurpriseReadyViewEffect> = mutableEffects

    init {
        // State is set in init, so claimReward finds a pack from its first call on.
        mutableState.value = SurpriseReadyState(
            pickRandomRewardPack()
        )
    }

    fun claimReward() {
        mutableState.value?.also {
            mutableEffects.value = SurpriseReadyViewEffect.ClaimReward(
                it.coinsPack
            )
        }
    }

    /**
     * Picks a uniform index from 0 to 3; index 2, for example, gives the 60-coin pack.
     */
    private fun pickRandomRewardPack(): RewardPack.CoinsPack =
        REWARD_PACKS[(0..REWARD_PACKS.lastIndex).random()]

    companion object {
        private val REWARD_PACKS = listOf(
            RewardPack.CoinsPack(50),
            RewardPack.CoinsPack(55),
            RewardPack.CoinsPack(60),
            RewardPack.CoinsPack(65)
        )
    }
}
