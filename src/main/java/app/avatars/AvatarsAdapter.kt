/*
 * One delegate shows every avatar, and a frame marks the selected one. The click callback is read
 * when the click happens, so it can be set after construction.
 */
package app.avatars

import adapter.DelegateAdapter
import adapter.ItemDelegate
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.avatar.AvatarViewState
import app.binding.AvatarSelectionBinding
import avatars.AvatarItem
import pl.garmerex.velreza.R

/**
 * The avatar grid of the selection dialog; a click on an unselected avatar goes to onItemClick.
 */
class AvatarsAdapter : DelegateAdapter<AvatarItem>() {

    class AvatarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AvatarSelectionBinding.bind(itemView)
    }

    init {
        addDelegate(object : ItemDelegate<AvatarItem, AvatarViewHolder> {
            override val layoutRes: Int = R.layout.view_holder_avatar_selection

            override fun bindViewHolder(item: AvatarItem, viewHolder: AvatarViewHolder, position: Int) {
                // The grid always draws avatars without the VIP state.
                viewHolder.binding.avatarView.bindState(AvatarViewState(avatar = item.avatar, isVip = false))
                viewHolder.binding.avatarSelectionFrame.isVisible = item.isSelected
                // The listener is set again on each bind, so it captures the item now in this
                // holder. Clicking the selected avatar does nothing.
                viewHolder.itemView.setOnClickListener {
                    if (!item.isSelected) {
                        onItemClick.invoke(item)
                    }
                }
            }

            override fun createViewHolder(view: View) = AvatarViewHolder(view)
        })
    }

    var onItemClick: (item: AvatarItem) -> Unit = {}
}
