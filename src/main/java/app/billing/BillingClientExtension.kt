/*
 * Wraps the callback-based Play Billing client in suspend functions for connecting, querying
 * purchases and SKU details, acknowledging and launching a purchase. Query calls are moved to
 * Dispatchers.IO, and results that are not OK or are missing become empty lists rather than
 * exceptions. startPurchaseFlow reuses querySkuDetails to look up the item before launching, and
 * queryPurchases runs its two type queries in parallel. The queries reach the billing service
 * through the client, so they rely on startConnection having connected it first.
 */
package app.billing

import android.app.Activity
import app.analytics.resumeSafely
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspends until the listener's first callback. It resumes with the result's response code, or with -1
 * if the service disconnects first.
 */
suspend fun BillingClient.startConnection(): Int {
    return suspendCancellableCoroutine { cont ->
        startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                cont.resumeSafely(billingResult.responseCode)
            }

            override fun onBillingServiceDisconnected() {
                cont.resumeSafely(-1)
            }
        })
        // Without this, a cancelled caller would leave the client as it was; cancelling ends the
        // client's connection.
        cont.invokeOnCancellation { endConnection() }
    }
}

/**
 * Returns the library's BillingResult unchanged, so the caller must check isOk itself; the call
 * runs on Dispatchers.IO.
 */
suspend fun BillingClient.acknowledgePurchase(purchaseToken: String): BillingResult {
    val params = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build()
    return withContext(Dispatchers.IO) {
        acknowledgePurchase(params)
    }
}

fun BillingClient.acknowledgePurchases(purchases: List<Purchase>) {
    for (purchase in purchases) {
        val acknowledgePurchaseParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        consumeAsync(acknowledgePurchaseParams) { _, _ -> }
    }
}

/**
 * Queries in-app and subscription purchases at once and joins the results; a type whose result is
 * not OK adds nothing, e.g. 2 in-app purchases and a failed subs query give a list of 2. Inside
 * coroutineScope, an exception from one query cancels the other.
 */
suspend fun BillingClient.queryPurchases(): List<Purchase> {
    return coroutineScope {
        listOf(
            async(Dispatchers.IO) { queryPurchasesAsync("inapp") },
            async(Dispatchers.IO) { queryPurchasesAsync("subs") }
        )
            .awaitAll()
            .map { result ->
                if (result.billingResult.isOk) result.purchasesList
                else emptyList()
            }
            .flatten()
    }
}

suspend fun BillingClient.querySkuDetails(skuList: List<String>, skuType: String): List<SkuDetails> {
    val params = SkuDetailsParams.newBuilder()
        .setSkusList(skuList)
        .setType(skuType)
        .build()
    return withContext(Dispatchers.IO) {
        val skuDetailsResult = querySkuDetails(params)
        // A null list from the library becomes an empty list, so callers never handle null.
        skuDetailsResult.skuDetailsList ?: emptyList()
    }
}

suspend fun BillingClient.startPurchaseFlow(activity: Activity,
                                  sku: String,
                                  skuType: String) {
    val listOfSku = listOf(sku)
    // Looks up details for only this one SKU; if none come back, it returns without launching
    // anything.
    val skuDetails = querySkuDetails(listOfSku, skuType).firstOrNull() ?: return
    val flowParams = BillingFlowParams.newBuilder()
        .setSkuDetails(skuDetails)
        .build()
    launchBillingFlow(activity, flowParams)
}

/**
 * True only when the response code is 0 (OK); for example 2 or 3 gives false.
 */
val BillingResult.isOk: Boolean get() = (this.responseCode == 0)
