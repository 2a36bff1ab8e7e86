/*
 * Fallback BillingRepository that never uses the passed client. Connecting reports
 * BILLING_UNAVAILABLE, queries return empty lists, acknowledgement reports SERVICE_UNAVAILABLE,
 * and purchase calls do nothing.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

class NoOpBillingClient : BillingRepository {
    /**
     * Any check of this code for 0 (OK) fails, so billing looks unavailable to the caller.
     */
    override suspend fun startConnection(client: BillingClient): Int {
        return 3 // BILLING_UNAVAILABLE
    }

    override suspend fun queryPurchases(client: BillingClient): List<Purchase> {
        return emptyList()
    }

    override suspend fun querySkuDetails(
        client: BillingClient,
        skuList: List<String>,
        skuType: String,
    ): List<SkuDetails> {
        return emptyList()
    }

    /**
     * A new result with code 2 makes isOk false, so a caller treats the acknowledgement as failed.
     */
    override suspend fun acknowledgePurchase(client: BillingClient, purchaseToken: String): BillingResult {
        return BillingResult
            .newBuilder()
            .setResponseCode(2) // SERVICE_UNAVAILABLE
            .build()
    }

    override fun acknowledgePurchases(client: BillingClient, purchases: List<Purchase>) {
        //  NO-OP as it doesn't connect to a Google Billing.
    }

    override suspend fun startPurchaseFlow(
        client: BillingClient,
        activity: Activity,
        skuId: String,
        skuType: String,
    ) {
        // NO-OP as it doesn't connect to a Google Billing.
    }

}
