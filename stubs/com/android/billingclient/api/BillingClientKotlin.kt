// Stand-in for billing-ktx, the suspend functions over the Google Play Billing client, which is not
// available here (see BillingClient.java). They answer from the stand-in's store at once.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

/** The stand-in keeps no purchase history: there is never one to report. */
data class PurchaseHistoryResult(val billingResult: BillingResult)

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params)

suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult = queryOwned(skuType)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult = queryDetails(params)

suspend fun BillingClient.queryPurchaseHistory(skuType: String): PurchaseHistoryResult =
    PurchaseHistoryResult(queryOwned(skuType).billingResult)
