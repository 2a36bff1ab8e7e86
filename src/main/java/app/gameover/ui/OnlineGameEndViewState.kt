/*
 * Holds everything the end-of-game dialog renders and derives titles, reward amounts, visibility
 * flags and button styling from a few inputs when it is constructed. The derived values are
 * declared in the class body, so data class equals and copy use only the constructor values, and
 * copy recomputes every derived value.
 */
package app.gameover.ui

import ads.AdLoadState
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.analytics.RemoteConfigManager
import velreza.elo.unlock.EloProgressState
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.game.gameover.GameEndOutcome
import rewards.RewardPack

data class OnlineGameEndViewState(
    val roomId: String,
    val gameEnding: GameEndOutcome,
    val rewardPacks: List<RewardPack>,
    val videoAdState: AdLoadState,
    val bonusPacks: List<RewardPack>,
    @field:DrawableRes val countryFlagResId: Int,
    val isEloProgressVisible: Boolean,
    val eloProgressState: EloProgressState = EloProgressState(0),
) {

    @field:StringRes
    val titleResId = gameEnding.titleRes

    @field:StringRes
    val subtitleResId = gameEnding.descriptionRes

    @field:StringRes
    val buttonTextResId = gameEnding.buttonRes

    /**
     * Only the first coins pack counts, and no coins pack gives 0: packs [Energy 5, Coins 30,
     * Coins 10] give 30.
     */
    val coinsAmount = rewardPacks.filterIsInstance<RewardPack.CoinsPack>().firstOrNull()?.amount ?: 0

    val energyAmount = rewardPacks.filterIsInstance<RewardPack.EnergyPack>().firstOrNull()?.amount ?: 0

    val hasCoins = coinsAmount > 0

    val hasEnergy = energyAmount > 0

    val hasExtraCoins = bonusPacks.any { it is RewardPack.CoinsPack }

    val hasExtraEnergy = bonusPacks.any { it is RewardPack.EnergyPack }

    val hasBonus = bonusPacks.isNotEmpty()

    /**
     * A win shows the remotely configured country rank points as read at construction; every other
     * outcome shows 0.
     */
    val eloText: String = run {
        val value = if (gameEnding.isWin) {
            RemoteConfigManager.countryRankPoints
        } else {
            0L
        }
        value.toString()
    }

    @ColorRes
    val buttonTextColor = if (hasBonus) {
        R.color.beige
    } else {
        R.color.green_button_text
    }

    @DrawableRes
    val buttonBackground = if (hasBonus) {
        R.drawable.button_orange
    } else {
        R.drawable.button_green_2
    }

    val isSeparatorVisible = hasCoins || isEloProgressVisible
}
