/*
 * One-off effects for the ranking page: pin an entry as a sticky item at an adapter position, or
 * open an ID card.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenaranking

import ranking.ArenaRankingEntry

sealed class ArenaRankingPageViewEffect {
    data class AddStickyItem(val item: ArenaRankingEntry, val adapterPosition: Int) :
        ArenaRankingPageViewEffect()

    data class ShowIdCard(val onlineId: String, val skipAnonymization: Boolean) :
        ArenaRankingPageViewEffect()
}
