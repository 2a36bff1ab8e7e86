/*
 * Calls update on every UserPurchases emission without reading the emitted value.
 */
package app.delegates

import app.purchase.UserPurchases
import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseUpdateCollector(
    private val update: () -> Unit
) : FlowCollector<UserPurchases> {

    override suspend fun emit(value: UserPurchases) {
        update()
    }
}
