/*
 * Describes a free shop tile whose reward is earned by watching a rewarded video, holding the
 * reward pack, icon and current ad load state. isContentSame compares those three, so a change in
 * ad state alone makes the content differ.
 */
package shop.items

import ads.AdLoadState
import adapter.AdapterItem
import androidx.annotation.DrawableRes
import pl.garmerex.velreza.R
import rewards.RewardPack

data class ShopSquareFreeItem(override val itemId: Int,
                              @DrawableRes val productIconResId: Int,
                              val reward: RewardPack,
                              val videoAdState: AdLoadState) : AdapterItem {

    override val layoutResId get() = R.layout.view_holder_shop_free_square

    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is ShopSquareFreeItem
                && itemList.reward == reward
                && itemList.productIconResId == productIconResId
                && itemList.videoAdState == videoAdState
    }
}
