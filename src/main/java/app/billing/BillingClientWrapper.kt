/*
 * Implements BillingRepository by forwarding each operation to the suspend extensions on the
 * passed BillingClient. startConnection is the exception: it reports 0 (OK) at once without
 * calling the client's own connection.
 */
package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

class BillingClientWrapper : BillingRepository {

    override suspend fun startConnection(client: BillingClient): Int {
        return 0 // OK
    }

    /**
     * Returns in-app and subscription purchases together; a query type that is not OK contributes
     * nothing.
     */
    override suspend fun queryPurchases(client: BillingClient): List<Purchase> {
        return client.queryPurchases()
    }

    override suspend fun querySkuDetails(
        client: BillingClient,
        skuList: List<String>,
        skuType: String,
    ): List<SkuDetails> {
        return client.querySkuDetails(skuList, skuType)
    }

    override suspend fun acknowledgePurchase(client: BillingClient, purchaseToken: String): BillingResult {
        return client.acknowledgePurchase(purchaseToken)
    }

    /**
     * Runs on the caller's thread and reports no result back.
     */
    override fun acknowledgePurchases(client: BillingClient, purchases: List<Purchase>) {
        client.acknowledgePurchases(purchases)
    }

    override suspend fun startPurchaseFlow(
        client: BillingClient,
        activity: Activity,
        skuId: String,
        skuType: String,
    ) {
        // Does nothing further if the SKU has no details.
        client.startPurchaseFlow(activity = activity, sku = skuId, skuType = skuType)
    }
}
