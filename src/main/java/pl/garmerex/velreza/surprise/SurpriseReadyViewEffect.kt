/*
 * Effect asking the view to claim the coins pack it carries.
 */
package pl.garmerex.velreza.surprise

import rewards.RewardPack

sealed class SurpriseReadyViewEffect {
    data class ClaimReward(
        val coinsPack: RewardPack.CoinsPack
    ) : SurpriseReadyViewEffect()
}
