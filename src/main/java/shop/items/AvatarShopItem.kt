/*
 * Wraps an avatar as a shop list row whose id is the avatar's id. It counts as the same content
 * only when the avatar and both the selected and equipped flags match.
 */
package shop.items

import adapter.AdapterItem
import app.avatar.Avatar
import pl.garmerex.velreza.R

class AvatarShopItem(val avatar: Avatar, val isSelected: Boolean, val isEquipped: Boolean) : AdapterItem {

    override val itemId: Int
        get() = avatar.id
    override val layoutResId get() = R.layout.view_holder_shop_avatar

    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is AvatarShopItem
                && itemList.avatar == avatar
                && itemList.isSelected == isSelected
                && itemList.isEquipped == isEquipped
    }
}
