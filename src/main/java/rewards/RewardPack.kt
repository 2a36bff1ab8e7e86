/*
 * Amount-holding reward kinds whose Parcelable code Parcelize generates for RewardItem to write.
 */
package rewards

import kotlinx.parcelize.Parcelize

sealed class RewardPack(open val amount: Int) : Reward() {
    @Parcelize
    data class CoinsPack(
        override val amount: Int,
    ) : RewardPack(amount)

    @Parcelize
    data class EnergyPack(
        override val amount: Int,
    ) : RewardPack(amount)
}
