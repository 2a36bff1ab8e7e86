/*
 * Wraps a special-event purchase as a Product that grants no reward and uses the "inapp" SKU type.
 */
package payments

import com.android.billingclient.api.Purchase

sealed class EventItem(
    override val reward: Boolean,
    purchase: Purchase,
    override val skuType: String
) : Product {

    data class SpecialEventItem(override val purchase: Purchase) :
        EventItem(false, purchase, "inapp") {
        override fun toString(): String = "SpecialEvent(purchase=$purchase)"
    }
}
