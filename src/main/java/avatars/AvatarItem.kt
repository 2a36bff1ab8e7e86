package avatars

import adapter.AdapterItem
import app.avatar.Avatar
import pl.garmerex.velreza.R

/**
 * One avatar of the selection list; the avatar id is the item id.
 */
data class AvatarItem(
    val avatar: Avatar,
    val isSelected: Boolean = false
) : AdapterItem {

    override val itemId get() = avatar.id

    override val layoutResId get() = R.layout.view_holder_avatar_selection

    override fun isContentSame(itemList: AdapterItem): Boolean = this == itemList
}
