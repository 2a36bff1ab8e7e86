/*
 * Declares purchase and entitlement checks, such as premium, ad removal, VIP, trial and lock
 * states, plus a callback run on purchase changes within a given scope.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope

interface PurchaseStateProvider {
    fun hasActivePurchase(): Boolean

    fun collectPurchaseUpdates(scope: CoroutineScope, update: () -> Unit)

    fun isPremium(): Boolean

    fun hasRemovedAds(): Boolean

    fun hasVipAccess(): Boolean

    fun isPurchaseLocked(): Boolean

    fun hasLimitedPurchases(): Boolean

    fun isTrialActive(): Boolean

    fun hasUnlockedAll(): Boolean

    fun isPurchaseDisabled(): Boolean
}
