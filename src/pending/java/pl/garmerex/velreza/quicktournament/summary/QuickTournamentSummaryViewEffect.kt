/*
 * Sealed set of one-off effects for the quick tournament summary screen: closing it, opening the
 * ranking for an event, adding a sticky item at a position, or scrolling to a position.
 */
package pl.garmerex.velreza.quicktournament.summary

import sticky.StickyItem

sealed class QuickTournamentSummaryViewEffect {
    object Close : QuickTournamentSummaryViewEffect()
    data class OpenRanking(val eventId: String, val showSummary: Boolean) :
        QuickTournamentSummaryViewEffect()

    data class AddStickyItem(val stickyItem: StickyItem, val positionIndex: Int) :
        QuickTournamentSummaryViewEffect()

    data class ScrollToPosition(val positionIndex: Int) : QuickTournamentSummaryViewEffect()
}
