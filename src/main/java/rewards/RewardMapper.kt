/*
 * Turns a config RewardEntity into a RewardItem: its type picks the reward class, its value
 * becomes the amount, and its iconType picks a size-graded drawable.
 */
package rewards

import pl.garmerex.velreza.R
import pl.garmerex.velreza.nortavex.config.RewardEntity
import pl.garmerex.velreza.reward.LimitedReward
import pl.garmerex.velreza.reward.RewardType

class RewardMapper {

    /**
     * Matching ignores case, so "xl" and "XL" both give coin_5, and any unrecognised size falls
     * back to the small coin_2 icon.
     */
    private fun coinIconRes(iconType: String): Int = when (iconType.uppercase()) {
        "S" -> R.drawable.coin_2
        "M" -> R.drawable.coin_3
        "L" -> R.drawable.coin_4
        "XL" -> R.drawable.coin_5
        else -> R.drawable.coin_2
    }

    /**
     * Same size scheme as coinIconRes, with energy_2 as the fallback.
     */
    private fun energyIconRes(iconType: String): Int = when (iconType.uppercase()) {
        "S" -> R.drawable.energy_2
        "M" -> R.drawable.energy_3
        "L" -> R.drawable.energy_4
        "XL" -> R.drawable.energy_5
        else -> R.drawable.energy_2
    }

    fun toRewardItem(rewardEntity: RewardEntity): RewardItem {
        val amount = rewardEntity.value
        return when (RewardType.fromValue(rewardEntity.type)) {
            RewardType.GOLD -> RewardItem(
                reward = RewardPack.CoinsPack(amount = amount),
                iconResId = coinIconRes(rewardEntity.iconType),
            )

            RewardType.ENERGY -> RewardItem(
                reward = RewardPack.EnergyPack(amount = amount),
                iconResId = energyIconRes(rewardEntity.iconType),
            )

            // NO_ADS ignores iconType, always uses the premium no-ads icon and passes the value to
            // LimitedReward.NoAds.
            RewardType.NO_ADS -> RewardItem(
                reward = LimitedReward.NoAds(amount),
                iconResId = R.drawable.shop_premium_no_ads_icon,
            )
        }
    }
}
