/*
 * Decides each entitlement by checking whether any product in the list is one of the matching
 * types, so an empty list gives false for every check while isActive is always true. Checks share
 * types; a VipSubsItem alone makes hasCheckersPro, hasBundle, hasAnyPurchase and hasFullVersion
 * true.
 */
package app.purchase

import payments.EventItem
import payments.Product
import payments.PurchaseItem
import payments.UnlockItem

class DefaultPurchaseRules : PurchaseRules {

    override fun isActive(): Boolean = true

    override fun hasSubscription(purchases: List<Product>): Boolean =
        purchases.any { it is EventItem.SpecialEventItem }

    override fun hasLifetimeAccess(purchases: List<Product>): Boolean =
        purchases.any { it is UnlockItem.FreeAppItem }

    override fun hasRemoveAds(purchases: List<Product>): Boolean =
        purchases.any { it.isRemoveAdsPurchase() }

    override fun hasBundle(purchases: List<Product>): Boolean =
        purchases.any { it.isBundlePurchase() }

    override fun hasCheckersPro(purchases: List<Product>): Boolean =
        purchases.any { it is PurchaseItem.VipSubsItem }

    override fun hasAnyPurchase(purchases: List<Product>): Boolean =
        purchases.any { it.isAnyAccessPurchase() }

    override fun hasFullVersion(purchases: List<Product>): Boolean =
        purchases.any { it.isFullVersionPurchase() }

    private fun Product.isAnyAccessPurchase(): Boolean = when (this) {
        is PurchaseItem.VipItem,
        is PurchaseItem.VipSubsItem,
        is UnlockItem.LevelMasterItem,
        is UnlockItem.FreeAppItem -> true

        else -> false
    }

    /**
     * Of all the checks, only this set includes RemoveAdsItem.
     */
    private fun Product.isFullVersionPurchase(): Boolean = when (this) {
        is PurchaseItem.VipItem,
        is PurchaseItem.VipSubsItem,
        is PurchaseItem.RemoveAdsItem,
        is EventItem.SpecialEventItem,
        is UnlockItem.FreeAppItem -> true

        else -> false
    }

    /**
     * Matches any subtype of UnlockItem, plus VipItem.
     */
    private fun Product.isRemoveAdsPurchase(): Boolean = when (this) {
        is UnlockItem,
        is PurchaseItem.VipItem -> true

        else -> false
    }

    private fun Product.isBundlePurchase(): Boolean =
        when (this) {
            is PurchaseItem.VipItem,
            is PurchaseItem.VipSubsItem,
            is UnlockItem.FreeAppItem -> true

            else -> false
        }
}
