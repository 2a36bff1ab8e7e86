/*
 * Defines one-shot actions that the ranking view model emits and the ranking page fragment applies
 * to itself. One builds a standalone ranking row, binds an item to it and gives it to a sticky
 * header decoration on the list. The other opens a close-style dialog for missing connectivity.
 */
package pl.garmerex.velreza.rankings.gold.viewpager

import app.common.ViewModifier
import app.decoration.StickyHeaderDecoration
import dialogs.CloseDialogFragment
import app.analytics.showDialog
import zenteto.ZenteToPageFragment
import app.ranking.ZenteToItem
import app.ranking.ZenteToViewHolder
import pl.garmerex.velreza.R

sealed class ZenteToPageViewEffect : ViewModifier<ZenteToPageFragment> {

    data class AddStickyItemDecoration(private val stickyItem: ZenteToItem) :
        ZenteToPageViewEffect() {
        override fun apply(view: ZenteToPageFragment) {
            // When binding is null, the effect does nothing.
            view.binding?.let { binding ->
                val viewHolder = ZenteToViewHolder(
                    view.layoutInflater.inflate(
                        R.layout.view_holder_gold_ranking_item,
                        binding.rankingList,
                        false
                    )
                )
                viewHolder.bind(stickyItem)
                val stickyHeaderDecoration = StickyHeaderDecoration(
                    viewHolder.itemView,
                    stickyItem.positionIndex
                )
                binding.rankingList.addItemDecoration(stickyHeaderDecoration)
            }
        }
    }

    object ShowNoInternetConnectionDialog : ZenteToPageViewEffect() {
        override fun apply(view: ZenteToPageFragment) {
            view.showDialog(CloseDialogFragment.newInstance(), CloseDialogFragment.getTag())
        }
    }
}
