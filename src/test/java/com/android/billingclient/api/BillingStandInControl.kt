package com.android.billingclient.api

/** Test-only switch of the billing stand-in: purchases end paid (true) or cancelled (false). */
fun setStandInPaid(paid: Boolean) = BillingClient.setPaid(paid)

/** A purchase as the store would report it, for SKUs the stand-in does not sell. */
fun standInPurchase(sku: String, orderId: String) = Purchase(sku, orderId, "token-$orderId", false)
