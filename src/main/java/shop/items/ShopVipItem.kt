/*
 * Holds both VIP purchase options, a subscription and a one-time buy, together with the chosen
 * mode and whether a subscription is already active. Every label, frame and price shown is derived
 * at construction from these inputs. Changing the mode therefore means building a new item, for
 * example with copy, rather than mutating this one.
 */
package shop.items

import adapter.AdapterItem
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.shop.ShopSeller.PurchaseMode

data class ShopVipItem(
    override val itemId: Int,
    val vipSubPeriod: String,
    val vipSubPrice: String,
    val vipSubSku: String,
    val vipPrice: String,
    val vipSku: String,
    val isVipSubActive: Boolean,
    val vipPurchaseType: PurchaseMode
) : AdapterItem {

    override val layoutResId get() = R.layout.view_holder_shop_vip

    /**
     * "P1M" is the ISO 8601 one-month period that Play Billing reports. Any other value, including
     * an empty one, selects the yearly strings.
     */
    val priceLabelResId = if (vipSubPeriod == "P1M") R.string.month_price else R.string.year_price
    val planNameResId = if (vipSubPeriod == "P1M") R.string.monthly_plan else R.string.year_plan

    /**
     * Only the frame of the selected mode gets the chosen drawable, and the other frame stays
     * transparent.
     */
    val subscriptionFrameResId =
        if (vipPurchaseType == PurchaseMode.SUBSCRIPTION) R.drawable.frame_choice_avfl_chosen else android.R.color.transparent
    val oneTimeFrameResId =
        if (vipPurchaseType == PurchaseMode.ONCE_FOR_ALL) R.drawable.frame_choice_avfl_chosen else android.R.color.transparent

    /**
     * An active subscription in SUBSCRIPTION mode shows "active", an inactive one shows
     * "subscribe", and ONCE_FOR_ALL mode always shows "buy".
     */
    val actionLabelResId = if (isVipSubActive && vipPurchaseType == PurchaseMode.SUBSCRIPTION) {
        R.string.action_subscription_active
    } else if (!isVipSubActive && vipPurchaseType == PurchaseMode.SUBSCRIPTION) {
        R.string.action_subscribe
    } else {
        R.string.action_buy
    }

    val periodLabelResId = if (vipPurchaseType == PurchaseMode.SUBSCRIPTION) {
        if (vipSubPeriod == "P1M") R.string.month_price else R.string.year_price
    } else {
        R.string.one_time_payment
    }
    val displayedPrice = if (vipPurchaseType == PurchaseMode.SUBSCRIPTION) vipSubPrice else vipPrice
    /**
     * This is false only when a subscription is active and SUBSCRIPTION mode is chosen, so the
     * one-time buy stays available.
     */
    val canPurchase = !(isVipSubActive && vipPurchaseType == PurchaseMode.SUBSCRIPTION)
    val hasVipSubPrice = vipSubPrice.isNotEmpty()
    val hasVipPrice = vipPrice.isNotEmpty()
    /**
     * This is true only when both prices are non-empty strings.
     */
    val hasPrices = hasVipPrice && hasVipSubPrice

    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is ShopVipItem
                && itemList.vipSku == this.vipSku
                && itemList.vipPrice == this.vipPrice
                && itemList.vipSubSku == this.vipSubSku
                && itemList.vipSubPrice == this.vipSubPrice
                && itemList.vipSubPeriod == this.vipSubPeriod
                && itemList.isVipSubActive == this.isVipSubActive
                && itemList.vipPurchaseType == this.vipPurchaseType
    }
}
