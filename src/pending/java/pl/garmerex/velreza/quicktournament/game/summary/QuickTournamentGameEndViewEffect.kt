/*
 * Lists the one-shot effects the quick tournament game-end screen can receive: point animations,
 * moves of the player's ranking position up or down with the old and new RankingItem, showing,
 * hiding or removing the nearest opponent, showing the player's last position, and closing.
 */
package pl.garmerex.velreza.quicktournament.game.summary

import ranking.RankingItem

sealed class QuickTournamentGameEndViewEffect {
    object PlayPointsAnimation : QuickTournamentGameEndViewEffect()
    object PlayExtraPointsAnimation : QuickTournamentGameEndViewEffect()
    data class PlayMyRankingPositionUp(
        val oldItem: RankingItem,
        val newItem: RankingItem
    ) : QuickTournamentGameEndViewEffect()

    data class PlayMyRankingPositionDown(
        val oldItem: RankingItem,
        val newItem: RankingItem
    ) : QuickTournamentGameEndViewEffect()

    object RemoveNearestOpponent : QuickTournamentGameEndViewEffect()
    data class ShowNearestOpponent(val item: RankingItem) : QuickTournamentGameEndViewEffect()
    object HideNearestOpponent : QuickTournamentGameEndViewEffect()
    data class ShowMyLastRankingPosition(val item: RankingItem) : QuickTournamentGameEndViewEffect()
    object Close : QuickTournamentGameEndViewEffect()
}
