/*
 * Tracks which shop tabs hold unseen content by comparing a fixed latest version and tab list with
 * the seen state saved in user storage. getNewContent and hasNewContent read that saved state,
 * setBadgeCount marks one tab seen, clearNewContent resets the seen tabs when the version moves
 * ahead, and subscribeShopUpdates calls back on every stored change.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import purchases.UserStorage
import pl.garmerex.velreza.ui.shop.ShopNewContent
import pl.garmerex.velreza.ui.shop.ShopTab

class ShopContentVersionDelegate(
    private val userStorage: UserStorage
) : ShopNewContentSource {

    companion object {
        private val latestContent = ShopNewContent(
            version = 5,
            newTabIndexes = listOf(ShopTab.AVATARS.value, ShopTab.VIP.value)
        )
    }

    override fun getNewContent(): ShopNewContent? =
        if (hasNewContent()) latestContent.copy(newTabIndexes = computeNewTabIndexes()) else null

    private fun computeNewTabIndexes(): List<Int> {
        val localContent = userStorage.shopContentValue
        // Seen tabs only count when they were saved under the current version. With version 5 and
        // seen [AVATARS], only VIP stays new; a saved version of 4 keeps both tabs new.
        return if (latestContent.version == localContent.version) {
            (latestContent.newTabIndexes - localContent.seenTabIndexes)
        } else {
            latestContent.newTabIndexes
        }
    }

    override fun subscribeShopUpdates(scope: CoroutineScope, update: () -> Unit) {
        scope.launch {
            userStorage.shopContentState.collect {
                update()
            }
        }
    }

    /**
     * Stamps the latest version and adds the tab without duplicates, so repeated calls with one
     * index store it once.
     */
    override fun setBadgeCount(index: Int) {
        val shopLocalContent = userStorage.shopContentValue
        userStorage.saveShopContent(
            shopLocalContent.copy(
                version = latestContent.version,
                seenTabIndexes = (shopLocalContent.seenTabIndexes + index).distinct()
            )
        )
    }

    override fun hasNewContent(): Boolean {
        val localContent = userStorage.shopContentValue
        return latestContent.version > localContent.version || !localContent.seenTabIndexes.containsAll(
            latestContent.newTabIndexes
        )
    }

    /**
     * Runs only when the saved version is older. The emptied seen list still leaves hasNewContent
     * true until each new tab is marked.
     */
    override fun clearNewContent() {
        val localContent = userStorage.shopContentValue
        if (latestContent.version > localContent.version) {
            userStorage.saveShopContent(
                localContent.copy(
                    version = latestContent.version,
                    seenTabIndexes = emptyList()
                )
            )
        }
    }
}
