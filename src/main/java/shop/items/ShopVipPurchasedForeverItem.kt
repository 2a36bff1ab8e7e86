/*
 * Shop row for an avatar, shown in the VIP purchased-forever layout. It counts as the same content
 * only when another such row has the same itemId and avatar.
 */
package shop.items

import adapter.AdapterItem
import app.avatar.Avatar
import pl.garmerex.velreza.R

data class ShopVipPurchasedForeverItem(override val itemId: Int, val avatar: Avatar) : AdapterItem {

    override val layoutResId get() = R.layout.view_holder_vip_purchased_forever

    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is ShopVipPurchasedForeverItem
                && itemList.itemId == this.itemId
                && itemList.avatar == this.avatar
    }
}
