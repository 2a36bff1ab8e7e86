/*
 * Describes a paid square shop tile for a one-off product with its price, discount and reward
 * pack. A discount flag and a discount label are derived from it once, at construction.
 */
package shop.items

import adapter.AdapterItem
import androidx.annotation.DrawableRes
import pl.garmerex.velreza.R
import rewards.RewardPack

data class ShopSquareItem(override val itemId: Int,
                          val productSku: String,
                          val skuType: String,
                          val price: String,
                          val discount: Int,
                          @DrawableRes val productIconResId: Int,
                          val reward: RewardPack) : AdapterItem {

    override val layoutResId get() = R.layout.view_holder_shop_square

    /**
     * Both values are fixed when the object is built, and copy recomputes them for a new discount.
     * For example, discount 25 gives isDiscounted true and the label "- 25%". Discount 0 gives
     * false, but the label "- 0%" is still built.
     */
    val isDiscounted = discount > 0
    val discountLabel = "- $discount%"

    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is ShopSquareItem
                && itemList.reward == reward
                && itemList.productIconResId == productIconResId
                && itemList.discount == discount
                && itemList.price == price
                && itemList.productSku == productSku
                && itemList.skuType == skuType
    }
}
