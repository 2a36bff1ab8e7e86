/*
 * Holds one rules entry's resource IDs, board size, game counts and optional Elo data.
 */
package profile.stats

import online.welrolor.EloData

data class OnlineRulesStatsItem(
    val rulesFlagDrawableResId: Int,
    val rulesNameStringResId: Int,
    val boardSize: Int,
    val playedGames: Int,
    val wonGames: Int,
    val eloData: EloData?
)
