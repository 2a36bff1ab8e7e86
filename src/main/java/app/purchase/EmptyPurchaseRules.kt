/*
 * Answers false to every check, isActive included, whatever list is passed; UserPurchases starts
 * with these rules, so nothing is granted before its first add or set call.
 */
package app.purchase

import payments.Product

class EmptyPurchaseRules : PurchaseRules {

    override fun isActive(): Boolean = false

    override fun hasSubscription(purchases: List<Product>): Boolean = false

    override fun hasLifetimeAccess(purchases: List<Product>): Boolean = false

    override fun hasRemoveAds(purchases: List<Product>): Boolean = false

    override fun hasBundle(purchases: List<Product>): Boolean = false

    override fun hasCheckersPro(purchases: List<Product>): Boolean = false

    override fun hasAnyPurchase(purchases: List<Product>): Boolean = false

    override fun hasFullVersion(purchases: List<Product>): Boolean = false

}
