/*
 * Common view of a mapped purchase: reward flag, SKU type and source purchase.
 */
package payments

import com.android.billingclient.api.Purchase

interface Product {
    val reward: Boolean
    val skuType: String
    val purchase: Purchase
}
