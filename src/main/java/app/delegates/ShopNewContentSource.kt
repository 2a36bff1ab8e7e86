/*
 * Contract for new shop content: read it, subscribe to updates in a scope, set a badge count,
 * check it or clear it.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope
import pl.garmerex.velreza.ui.shop.ShopNewContent

interface ShopNewContentSource {
    fun getNewContent(): ShopNewContent?

    fun subscribeShopUpdates(scope: CoroutineScope, update: () -> Unit)

    fun setBadgeCount(count: Int)

    fun hasNewContent(): Boolean

    fun clearNewContent()
}
