package app.delegates

import app.analytics.GameEventLogger
import kotlinx.coroutines.CoroutineScope

/**
 * The user's coins. Each update carries the new count and the one before it.
 */
interface OnlineMatchController {
    fun observeCoins(scope: CoroutineScope, update: CoinsUpdate)

    fun getCoins(): Int

    fun addCoins(amount: Int, itemSource: GameEventLogger.ItemType)

    fun removeCoins(amount: Int, itemSource: GameEventLogger.ItemType)

    fun hasCoins(count: Int): Boolean
}

typealias CoinsUpdate = (coins: Int, oldCoins: Int) -> Unit
