/*
 * Holds a wide shop row for a purchasable product with its price, icon, title, reward amount and
 * reward icon. It also reports whether another row shows the same content.
 */
package shop.items

import adapter.AdapterItem
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.garmerex.velreza.R

/**
 * The multiplier string defaults to R.string.multiplier when the caller passes none, as
 * createShopItem does for the REMOVE_ADS row.
 */
class HorizontalShopItem(override val itemId: Int,
                         val productSku: String,
                         val skuType: String,
                         val price: String,
                         @DrawableRes val iconResId: Int,
                         @StringRes val titleResId: Int,
                         val amount: Int,
                         @DrawableRes val rewardIconResId: Int,
                         @StringRes val multiplier: Int = R.string.multiplier) : AdapterItem {

    override val layoutResId get() = R.layout.view_holder_shop_horizontal

    /**
     * Matches only another HorizontalShopItem whose multiplier, reward icon, price, SKU type,
     * icon, title and amount all equal this row's.
     */
    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is HorizontalShopItem
                && multiplier == itemList.multiplier
                && rewardIconResId == itemList.rewardIconResId
                && price == itemList.price
                && skuType == itemList.skuType
                && iconResId == itemList.iconResId
                && titleResId == itemList.titleResId
                && amount == itemList.amount
    }


}
