/*
 * Derives what the purchase dialog shows from the selected purchase mode, the two price strings
 * and the subscription period code. Every resource id and flag is computed once at construction,
 * so changing one means copying the state with new inputs.
 */
package renrevel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.shop.ShopSeller

data class RenreVelViewState(
    val vipPurchaseType: ShopSeller.PurchaseMode,
    val vipPrice: String = "",
    val vipSubPrice: String = "",
    val vipSubPeriod: String = SUBSCRIPTION_TYPE_MONTHLY,
) {
    /**
     * A period of "P1M" selects the monthly texts, and any other string, including empty, selects
     * the yearly ones.
     */
    @StringRes
    val vipSubPriceTextResId: Int = if (vipSubPeriod == SUBSCRIPTION_TYPE_MONTHLY) R.string.month_price else R.string.year_price

    @StringRes
    val planNameResId: Int = if (vipSubPeriod == SUBSCRIPTION_TYPE_MONTHLY) R.string.monthly_plan else R.string.year_plan

    /**
     * The selected mode's container gets the highlighted frame, and the other gets a transparent
     * background.
     */
    @DrawableRes
    val subscriptionBackgroundRes: Int =
        if (vipPurchaseType == ShopSeller.PurchaseMode.SUBSCRIPTION) R.drawable.frame_choice_avfl_chosen else android.R.color.transparent

    @DrawableRes
    val oneTimeBackgroundRes: Int =
        if (vipPurchaseType == ShopSeller.PurchaseMode.ONCE_FOR_ALL) R.drawable.frame_choice_avfl_chosen else android.R.color.transparent

    @StringRes
    val actionTextResId: Int =
        if (vipPurchaseType == ShopSeller.PurchaseMode.SUBSCRIPTION) R.string.action_subscribe else R.string.action_buy

    /**
     * For example, SUBSCRIPTION with "P1Y" gives year_price, while ONCE_FOR_ALL gives
     * one_time_payment for any period.
     */
    @StringRes
    val extraInfoPriceTextResId: Int =
        when {
            vipPurchaseType != ShopSeller.PurchaseMode.SUBSCRIPTION ->
                R.string.one_time_payment

            vipSubPeriod == SUBSCRIPTION_TYPE_MONTHLY ->
                R.string.month_price

            else ->
                R.string.year_price
        }

    /**
     * Uses the same mode test, so the note shows the price of the selected option.
     */
    val extraInfoPrice: String =
        if (vipPurchaseType == ShopSeller.PurchaseMode.SUBSCRIPTION) vipSubPrice else vipPrice

    /**
     * A price counts as set when its string is non-empty.
     */
    val isVipSubPriceSet = vipSubPrice.isNotEmpty()

    val isVipPriceSet = vipPrice.isNotEmpty()

    val isBothPricesSet = isVipPriceSet && isVipSubPriceSet

    companion object {
        /**
         * The ISO 8601 duration code for one month.
         */
        private const val SUBSCRIPTION_TYPE_MONTHLY = "P1M"
    }
}
