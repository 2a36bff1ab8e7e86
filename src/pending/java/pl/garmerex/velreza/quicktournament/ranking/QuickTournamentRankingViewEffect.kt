/*
 * Lists the one-off commands the ranking view model sends to the activity, which reacts to each
 * one in handleEffect. The data classes and the hand-written ScrollToPosition compare by value,
 * while Back and OpenMenu are single shared objects.
 */
package pl.garmerex.velreza.quicktournament.ranking

import avatars.Avatar
import rankinglist.StickyItem

sealed class QuickTournamentRankingViewEffect {
    data class AddStickyItemDecoration(val stickyItem: StickyItem) : QuickTournamentRankingViewEffect()
    data class ShowAvatarPurchasedDialog(val avatar: Avatar) : QuickTournamentRankingViewEffect()

    class ScrollToPosition(position: Int) : QuickTournamentRankingViewEffect() {
        // The constructor sets the position to scroll to.
        val position: Int = position

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollToPosition) return false
            return position == other.position
        }

        /**
         * The hash is the position itself, which matches equals comparing only position;
         * ScrollToPosition(5) hashes to 5.
         */
        override fun hashCode(): Int = position

        override fun toString(): String = "ScrollToPosition(position=$position)"
    }

    data class ShowRankingSummary(val myPosition: Int, val eventId: String) : QuickTournamentRankingViewEffect()
    object Back : QuickTournamentRankingViewEffect()
    object OpenMenu : QuickTournamentRankingViewEffect()
}
