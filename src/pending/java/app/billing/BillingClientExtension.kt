package app.billing

import android.app.Activity
import app.analytics.resumeSafely
import b2.a
import b2.c
import b2.d
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspends until the listener's first callback. It resumes with the result's a() value, or with -1
 * if the service disconnects first.
 */
suspend fun BillingClient.startConnection(): Int {
    return suspendCancellableCoroutine { cont ->
        i(object : b2.d_2 {
            override fun a(billingResult: BillingResult) {
                resumeSafely(cont, billingResult.a())
            }

            override fun onBillingServiceDisconnected() {
                resumeSafely(cont, -1)
            }
        })
        // Without this, a cancelled caller would leave the client as it was; cancelling calls c()
        // on the client.
        cont.invokeOnCancellation { c() }
    }
}

suspend fun BillingClient.acknowledgePurchase(purchaseToken: String): BillingResult {
    val params = b2.a_2.b()
        .b(purchaseToken)
        .a()
    return withContext(Dispatchers.IO) {
        a(params)
    }
}

fun BillingClient.acknowledgePurchases(purchases: List<Purchase>) {
    for (purchase in purchases) {
        val acknowledgePurchaseParams = b2.e_2.b()
            .b(purchase.d())
            .a()
        // Fire-and-forget: the callback ignores every result. An empty list issues no calls.
        b(acknowledgePurchaseParams) { _, _ -> }
    }
}

suspend fun BillingClient.queryPurchases(): List<Purchase> {
    return coroutineScope {
        // Both queries run at once on IO. The result lists "inapp" before "subs". A query that is
        // not isOk adds nothing rather than failing the whole call.
        listOf(
            async(Dispatchers.IO) { c("inapp") },
            async(Dispatchers.IO) { c("subs") }
        )
            .awaitAll()
            .map { result ->
                if (result.a().isOk) result.b()
                else emptyList()
            }
            .flatten()
    }
}

suspend fun BillingClient.querySkuDetails(skuList: List<String>, skuType: String): List<SkuDetails> {
    val params = SkuDetailsParams.c()
        .b(skuList)
        .c(skuType)
        .a()
    return withContext(Dispatchers.IO) {
        val skuDetailsResult = d(params)
        // A null list becomes empty, so callers never see null.
        skuDetailsResult.a() ?: emptyList()
    }
}

suspend fun BillingClient.startPurchaseFlow(activity: Activity,
                                  sku: String,
                                  skuType: String) {
    val listOfSku = listOf(sku)
    // With no details for the sku, the flow returns without launching anything. Only the first
    // entry is used.
    val skuDetails = querySkuDetails(listOfSku, skuType).firstOrNull() ?: return
    val flowParams = BillingFlowParams.a()
        .b(skuDetails)
        .a()
    launchBillingFlow(activity, flowParams)
}

/**
 * True only when a() is 0; for example 2 or 3 gives false.
 */
val BillingResult.isOk: Boolean get() = (this.a() == 0)
