/*
 * Registers one delegate with the generic delegate adapter, so that ranking rows are inflated from
 * the gold ranking layout, wrapped in ZenteToViewHolder and filled by its bind. The delegate is
 * added in init, so it is in place once construction finishes.
 */
package app.ranking

import android.view.View
import adapter.DelegateAdapter
import adapter.ItemDelegate
import pl.garmerex.velreza.R

/**
 * Shows only ZenteToItem rows through a single delegate.
 */
class ZenteToAdapter : DelegateAdapter<ZenteToItem>() {

    init {
        addDelegate(ZenteToDelegate())
    }

    private class ZenteToDelegate : ItemDelegate<ZenteToItem, ZenteToViewHolder> {

        /**
         * Same layout resource as ZenteToItem.layoutResId.
         */
        override val layoutRes: Int = R.layout.view_holder_gold_ranking_item

        override fun bindViewHolder(
            item: ZenteToItem,
            viewHolder: ZenteToViewHolder,
            position: Int
        ) {
            viewHolder.bind(item)
        }

        override fun createViewHolder(view: View): ZenteToViewHolder {
            return ZenteToViewHolder(view)
        }
    }
}
