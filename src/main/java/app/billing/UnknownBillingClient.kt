package app.billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.queryPurchaseHistory

/**
 * Starts the connection and, when it succeeds, issues a "subs" query; every other operation does nothing.
 */
class UnknownBillingClient : BillingRepository {
    /**
     * A failed start, including -1 on disconnect, skips the follow-up call. The code is returned
     * unchanged either way.
     */
    override suspend fun startConnection(client: BillingClient): Int {
        val resultCode = client.startConnection()
        if (resultCode == BillingResponseCode.OK) {
            client.queryPurchaseHistory(BillingClient.SkuType.SUBS)
        }
        return resultCode
    }

    /**
     * Queries always return empty, even after a successful connection.
     */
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

    override suspend fun acknowledgePurchase(client: BillingClient, purchaseToken: String): BillingResult {
        // Code 2, so isOk is false and callers take their failure path.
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
