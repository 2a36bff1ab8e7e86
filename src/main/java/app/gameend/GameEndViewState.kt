/*
 * Holds the data the game-end dialog renders, plus flags derived from the opponentType string,
 * isWinner, isVip and masterUnlocked. The derived getters are recomputed on each read.
 */
package app.gameend

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class GameEndViewState(
    val rulesType: String,
    val opponentType: String,

    @StringRes val resultTitle: Int,
    @RawRes val resultAnimationResId: Int,

    @StringRes val levelDescription: Int,
    @StringRes val resultDescription: Int,

    @DrawableRes val entityDrawableResId: Int,
    val entityCounterViewsVisible: Boolean,

    val earnedStars: Int,
    val leftEntities: Int,

    val isWinner: Boolean,
    val masterUnlocked: Boolean,

    val masterLevelCost: Int,
    val isNewLevelUnlocked: Boolean,
    val isVip: Boolean,
) {
    val opponentIsNotHuman: Boolean = opponentType != "human"

    /**
     * Example: a non-VIP player with master locked who beats "computer_expert", or loses to
     * "computer_master", sees the level cost; a VIP player never does.
     */
    private val expertWinner get() = !masterUnlocked && opponentType == "computer_expert" && isWinner && !isVip
    private val masterLoser get() = !masterUnlocked && opponentType == "computer_master" && !isWinner && !isVip
    val showsLevelCost get() = expertWinner || masterLoser

    val isComputer get() = opponentType != "human"

    /**
     * The VIP badge shows for non-VIP players who beat "computer_master" and for non-VIP players
     * in any "computer_grandmaster" game, win or lose.
     */
    private val masterWinner get() = opponentType == "computer_master" && isWinner && !isVip
    private val grandmasterNotVip get() = opponentType == "computer_grandmaster" && !isVip
    val showsVipBadge get() = masterWinner || grandmasterNotVip

}
