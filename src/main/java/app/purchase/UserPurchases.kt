/*
 * Keeps the user's product list and answers entitlement questions by passing it to a
 * PurchaseRules. Both mutators switch the rules to DefaultPurchaseRules and then publish this same
 * object on purchasesState, from a coroutine in appScope on defaultDispatcher, which the delegated
 * DispatcherProvider supplies.
 */
package app.purchase

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import payments.Product

class UserPurchases(
    private val appScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) : DispatcherProvider by dispatcherProvider {
    private val purchases = mutableListOf<Product>()
    /**
     * After setUserPurchases(emptyList()), isActive turns true while the list checks stay false.
     */
    private var rules: PurchaseRules = EmptyPurchaseRules()
    /**
     * Without replay, late collectors miss earlier events; collectors receive this object itself,
     * so they read the list as it is when they look.
     */
    private val purchaseEvents = MutableSharedFlow<UserPurchases>()
    val purchasesState = purchaseEvents.asSharedFlow()

    private fun setRules(newRules: PurchaseRules) {
        rules = newRules
    }

    fun addUserPurchase(checkersPurchase: Product) {
        purchases.add(checkersPurchase)
        setRules(DefaultPurchaseRules())
        appScope.launch(defaultDispatcher) {
            purchaseEvents.emit(this@UserPurchases)
        }
    }

    fun hasAnyPurchase(): Boolean = rules.hasAnyPurchase(purchases)

    fun isActive(): Boolean = rules.isActive()

    fun hasFullVersion(): Boolean = rules.hasFullVersion(purchases)

    fun hasRemoveAds(): Boolean = rules.hasRemoveAds(purchases)

    fun hasCheckersPro(): Boolean = rules.hasCheckersPro(purchases)

    fun hasBundle(): Boolean = rules.hasBundle(purchases)

    fun setUserPurchases(checkersPurchases: List<Product>) {
        purchases.clear()
        purchases.addAll(checkersPurchases)
        setRules(DefaultPurchaseRules())
        appScope.launch(defaultDispatcher) {
            purchaseEvents.emit(this@UserPurchases)
        }
    }

    fun hasLifetimeAccess(): Boolean = rules.hasLifetimeAccess(purchases)

    fun hasSubscription(): Boolean = rules.hasSubscription(purchases)
}
