package ui.hilt.surprise

import rewards.RewardPack

/**
 * The coins pack the surprise-ready dialog offers.
 */
data class SurpriseReadyState(
    val coinsPack: RewardPack.CoinsPack
)
