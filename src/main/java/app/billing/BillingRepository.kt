/*
 * Defines billing operations that each take the BillingClient to act on, so callers can swap
 * between forwarding and fixed-result implementations.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

interface BillingRepository {

    /**
     * Returns a billing response code, where 0 means OK.
     */
    suspend fun startConnection(client: BillingClient): Int

    suspend fun queryPurchases(client: BillingClient): List<Purchase>

    suspend fun querySkuDetails(
        client: BillingClient,
        skuList: List<String>,
        skuType: String,
    ): List<SkuDetails>

    suspend fun acknowledgePurchase(client: BillingClient, purchaseToken: String): BillingResult

    /**
     * Not suspending and returns nothing, so callers cannot see whether it succeeded.
     */
    fun acknowledgePurchases(client: BillingClient, purchases: List<Purchase>)

    suspend fun startPurchaseFlow(
        client: BillingClient,
        activity: Activity,
        skuId: String,
        skuType: String,
    )
}
