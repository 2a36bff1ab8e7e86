/*
 * Rows are routed by layout id: getItemViewType returns the item's layoutResId, onCreateViewHolder
 * inflates that id and asks the delegate registered for it, and both bind paths look the delegate
 * up again from the item at the position. Delegates must be added before any row is created or
 * bound, since a missing one throws.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are drawn by the delegate registered for each item's layout. New lists
 * are diffed: rows are matched by item id and layout, and a row whose content changed gets
 * ItemDelegate.bindChanges with its old and new item.
 */
open class DelegateAdapter<T : AdapterItem> : ListAdapter<T, RecyclerView.ViewHolder>(ItemDiff<T>()) {

    /**
     * One delegate per layout id; adding a second with the same layoutRes replaces the first.
     */
    private val delegates = HashMap<Int, ItemDelegate<AdapterItem, RecyclerView.ViewHolder>>()

    @Suppress("UNCHECKED_CAST")
    fun addDelegate(delegate: ItemDelegate<out T, out RecyclerView.ViewHolder>) {
        // The cast drops the item type, so each item must be of the type that its layoutResId's
        // delegate takes, or binding throws ClassCastException.
        delegates[delegate.layoutRes] = delegate as ItemDelegate<AdapterItem, RecyclerView.ViewHolder>
        // Once on, stable ids stay on; RecyclerView rejects this change while the adapter has
        // observers, so add such delegates before attaching it.
        if (delegate.hasStableIds()) setHasStableIds(true)
    }

    fun submitItems(items: List<T>) = submitList(items)

    override fun getItemViewType(position: Int): Int = getItem(position).layoutResId

    override fun getItemId(position: Int): Long = getItem(position).itemId.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return delegateFor(viewType).createViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateAt(position).bindViewHolder(getItem(position), holder, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full bind; otherwise each payload is a DelegateItem from
        // getChangePayload, and each one is applied in order.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val delegate = delegateAt(position)
        payloads.forEach { delegate.bindChanges(holder, it as DelegateItem<AdapterItem>) }
    }

    private fun delegateAt(position: Int) = delegateFor(getItem(position).layoutResId)

    private fun delegateFor(viewType: Int) =
        delegates[viewType] ?: throw IllegalStateException("No delegate for view type $viewType")

    private class ItemDiff<T : AdapterItem> : DiffUtil.ItemCallback<T>() {

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
            oldItem.itemId == newItem.itemId && oldItem.layoutResId == newItem.layoutResId

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isContentSame(newItem)

        override fun getChangePayload(oldItem: T, newItem: T): Any = DelegateItem(oldItem, newItem)
    }
}
