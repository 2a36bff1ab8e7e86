/*
 * Billing repository used while not connected. Queries and purchase lookups return empty lists,
 * acknowledgement returns SERVICE_DISCONNECTED, and both startConnection and startPurchaseFlow try
 * to open the connection.
 */
package app.billing

import android.app.Activity
import app.billing.startConnection as startBillingConnection
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.queryPurchaseHistory

internal class BillingClientDisconnected : BillingRepository {
    override suspend fun querySkuDetails(
        billingClient: BillingClient,
        skus: List<String>,
        skuType: String
    ): List<SkuDetails> = listOf()

    override suspend fun startPurchaseFlow(
        billingClient: BillingClient,
        activity: Activity,
        skuId: String,
        skuType: String
    ) {
        // Only tries to connect. No purchase screen is shown and the result code is dropped.
        billingClient.startBillingConnection()
    }

    override suspend fun startConnection(billingClient: BillingClient): Int {
        val resultCode = billingClient.startBillingConnection()
        if (resultCode == BillingClient.BillingResponseCode.OK) {
            // Purchase history is queried only after an OK code. The query result is not used
            // here, and the caller gets just the connection code.
            billingClient.queryPurchaseHistory(BillingClient.SkuType.SUBS)
        }
        return resultCode
    }

    override fun acknowledgePurchases(
        client: BillingClient,
        purchases: List<Purchase>
    ) {
    }

    /**
     * Builds a result rather than calling the client, so callers see a disconnected response code.
     */
    override suspend fun acknowledgePurchase(
        billingClient: BillingClient,
        purchaseToken: String
    ): BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        .build()

    override suspend fun queryPurchases(billingClient: BillingClient): List<Purchase> = listOf()
}
