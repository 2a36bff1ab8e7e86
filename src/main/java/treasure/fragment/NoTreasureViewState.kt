/*
 * Derives the shop tab, icon, title and description resources from the reward pack type. An
 * EnergyPack maps to the energy values, and every other pack subtype maps to the coin values.
 * These derived properties sit in the class body, so they stay out of equals, hashCode and copy,
 * and each copy recomputes them from rewardPack.
 */
package treasure.fragment

import ads.AdLoadState
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.shop.ShopTab
import rewards.RewardPack

data class NoTreasureViewState(
    val rewardPack: RewardPack,
    val videoAdState: AdLoadState,
    val uiVariant: Long
) {
    val currency = if (rewardPack is RewardPack.EnergyPack) {
        ShopTab.ENERGY
    } else {
        ShopTab.COINS
    }
    val iconRes = if (rewardPack is RewardPack.EnergyPack) {
        R.drawable.energy_2
    } else {
        R.drawable.coin_2
    }
    val titleRes = if (rewardPack is RewardPack.EnergyPack) {
        R.string.no_treasure_energy_title
    } else {
        R.string.no_treasure_coins_title
    }
    val descriptionRes = if (rewardPack is RewardPack.EnergyPack) {
        R.string.no_treasure_energy_description
    } else {
        R.string.no_treasure_coins_description
    }
}
