package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows one kind of row of a DelegateAdapter: the layout it inflates, its view holder and how an
 * item is bound to it.
 */
interface ItemDelegate<I : AdapterItem, VH : RecyclerView.ViewHolder> {

    val layoutRes: Int

    /**
     * A full-width row takes the whole line of a grid.
     */
    val isFullWidth: Boolean
        get() = false

    /**
     * When true, the adapter reports the items' ids as stable ids.
     */
    fun hasStableIds(): Boolean = false

    fun createViewHolder(view: View): VH

    fun bindViewHolder(item: I, viewHolder: VH, position: Int)

    /**
     * Binds a changed row; by default the whole row is bound again with the new item.
     */
    fun bindChanges(viewHolder: VH, change: DelegateItem<I>) {
        bindViewHolder(change.newItem, viewHolder, viewHolder.bindingAdapterPosition)
    }
}
