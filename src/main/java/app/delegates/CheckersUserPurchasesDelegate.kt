/*
 * Answers purchase-state questions with one check each on UserPurchases or UserLimitedRewards, and
 * calls a single callback whenever either source emits.
 */
package app.delegates

import app.purchase.UserPurchases
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rewards2.UserLimitedRewards

class CheckersUserPurchasesDelegate(
    private val userPurchases: UserPurchases,
    private val userLimitedRewards: UserLimitedRewards,
    dispatcherProvider: DispatcherProvider
) : PurchaseStateProvider, DispatcherProvider by dispatcherProvider {

    override fun hasActivePurchase(): Boolean = userPurchases.hasBundle()

    override fun collectPurchaseUpdates(
        scope: CoroutineScope,
        update: () -> Unit
    ) {
        // Each flow gets its own coroutine because collect suspends for as long as the flow runs,
        // so a second collect in the same coroutine would not start.
        scope.launch(defaultDispatcher) {
            userPurchases.purchasesState.collect(
                PurchaseUpdateCollector(update)
            )
        }
        scope.launch(defaultDispatcher) {
            userLimitedRewards.observeRewards().collect(
                LimitedRewardUpdateCollector(update)
            )
        }
    }

    override fun isPremium(): Boolean = userPurchases.hasAnyPurchase()

    override fun hasRemovedAds(): Boolean = userPurchases.hasCheckersPro()

    override fun hasVipAccess(): Boolean = userPurchases.hasRemoveAds()

    /**
     * True if either the limited no-ads reward or the full-version purchase holds.
     */
    override fun isPurchaseLocked(): Boolean = userLimitedRewards.hasNoAds() || userPurchases.hasFullVersion()

    override fun hasLimitedPurchases(): Boolean = userPurchases.hasLifetimeAccess()

    override fun isTrialActive(): Boolean = userPurchases.hasFullVersion()

    override fun hasUnlockedAll(): Boolean = userPurchases.isActive()

    override fun isPurchaseDisabled(): Boolean = userPurchases.hasSubscription()
}
