/*
 * Carries the played, won and longest-series counts for the basic row and derives the win rate
 * from them.
 */
package profile.stats

import adapter.AdapterItem
import pl.garmerex.velreza.R

data class ProfileBasicStatsItem(
    override val itemId: Int,
    val playedGames: Int,
    val wonGames: Int,
    val longestWinNumber: Int
) : AdapterItem {

    /**
     * A percentage, so 3 won of 4 played gives 75.0; zero played gives 0.0 rather than a NaN or
     * infinite ratio.
     */
    val winRate = if (playedGames == 0) 0.0 else wonGames.toDouble() / playedGames * 100

    override val layoutResId: Int
        get() = R.layout.view_holder_profile_basic_stats

    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is ProfileBasicStatsItem
                && itemList.playedGames == playedGames
                && itemList.wonGames == wonGames
                && itemList.longestWinNumber == longestWinNumber
    }
}
