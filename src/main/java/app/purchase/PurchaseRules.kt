/*
 * Declares the entitlement checks UserPurchases runs; isActive takes no list, and every other
 * check answers for a given list of products.
 */
package app.purchase

import payments.Product

interface PurchaseRules {

    fun isActive(): Boolean

    fun hasSubscription(purchases: List<Product>): Boolean

    fun hasLifetimeAccess(purchases: List<Product>): Boolean

    fun hasRemoveAds(purchases: List<Product>): Boolean

    fun hasBundle(purchases: List<Product>): Boolean

    fun hasCheckersPro(purchases: List<Product>): Boolean

    fun hasAnyPurchase(purchases: List<Product>): Boolean

    fun hasFullVersion(purchases: List<Product>): Boolean
}
