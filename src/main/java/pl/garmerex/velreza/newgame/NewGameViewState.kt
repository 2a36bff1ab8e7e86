/*
 * Turns the stored level list into one button state per computer opponent tier, six in all. Each
 * property takes the first Level whose opponentType matches its tier and maps it through
 * levelAvatar. When no level matches, it falls back to a placeholder: unlocked for easy and
 * grandmaster, locked for the other four. All six are computed once, when the object is built,
 * from the constructor's levels and isVip.
 */
package pl.garmerex.velreza.newgame

import app.rules.RulesViewState
import pl.garmerex.velreza.R
import pl.garmerex.velreza.newgame.levels.Level
import levelbutton.LevelButtonState

/**
 * Only the four constructor parameters take part in equals, hashCode, toString and copy; the
 * avatar properties are derived again for each new instance.
 */
data class NewGameViewState(
    val rulesType: String,
    val rulesState: RulesViewState,
    val levels: List<Level>,
    val isVip: Boolean
) {
    /**
     * With no matching level this gives an unlocked avatar with zero cost and stars, so the easy
     * tier stays playable when nothing is stored.
     */
    val easyAvatar: LevelButtonState = levels
        .firstOrNull { it.opponentType == "computer_easy" }
        ?.levelAvatar(
            resId = R.drawable.computer_player_easy_avatar,
            premium = false,
            isVip = false
        )
        ?: R.drawable.computer_player_easy_avatar.defaultAvatar(
            premium = false,
            isVip = false
        )

    /**
     * A missing entry gives a locked, zero-cost placeholder, as for hard, expert and master below.
     */
    val mediumAvatar: LevelButtonState = levels
        .firstOrNull { it.opponentType == "computer_medium" }
        ?.levelAvatar(
            resId = R.drawable.computer_player_medium_avatar,
            premium = false,
            isVip = false
        )
        ?: R.drawable.computer_player_medium_avatar.buildAvatar(
            premium = false,
            isVip = false
        )

    val hardAvatar: LevelButtonState = levels
        .firstOrNull { it.opponentType == "computer_hard" }
        ?.levelAvatar(
            resId = R.drawable.computer_player_hard_avatar,
            premium = false,
            isVip = false
        )
        ?: R.drawable.computer_player_hard_avatar.buildAvatar(
            premium = false,
            isVip = false
        )

    val expertAvatar: LevelButtonState = levels
        .firstOrNull { it.opponentType == "computer_expert" }
        ?.levelAvatar(
            resId = R.drawable.computer_player_expert_avatar,
            premium = false,
            isVip = false
        )
        ?: R.drawable.computer_player_expert_avatar.buildAvatar(
            premium = false,
            isVip = false
        )

    val masterAvatar: LevelButtonState = levels
        .firstOrNull { it.opponentType == "computer_master" }
        ?.levelAvatar(
            resId = R.drawable.computer_player_master_avatar,
            premium = false,
            isVip = false
        )
        ?: R.drawable.computer_player_master_avatar.buildAvatar(
            premium = false,
            isVip = false
        )

    /**
     * The only tier marked premium and the only one that passes on the isVip flag; like easy, it
     * falls back to an unlocked placeholder.
     */
    val grandmasterAvatar: LevelButtonState = levels
        .firstOrNull { it.opponentType == "computer_grandmaster" }
        ?.levelAvatar(
            resId = R.drawable.computer_player_grandmaster_avatar,
            premium = true,
            isVip = isVip
        )
        ?: R.drawable.computer_player_grandmaster_avatar.defaultAvatar(
            premium = true,
            isVip = isVip
        )
}
