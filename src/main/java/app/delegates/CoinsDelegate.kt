/*
 * Manages the gold coin balance: reads and checks go straight to the counter repository. Each
 * positive add or remove first logs a currency event, then updates storage, then reports to the
 * currency backend in a coroutine on the app scope. observeCoins streams the repository's pairs to
 * a callback in the caller's scope on the default dispatcher.
 */
package app.delegates

import app.analytics.GameEventLogger
import app.analytics.GameEventLogger.CurrencyType
import app.analytics.GameEventLogger.ItemType
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.CounterRepository

class CoinsDelegate(
    private val coinsStorage: CounterRepository,
    private val firebaseLogger: GameEventLogger,
    private val blackBoxDelegate: CurrencyBackend,
    dispatcherProvider: DispatcherProvider,
    appScope: CoroutineScope,
) : OnlineMatchController, DispatcherProvider by dispatcherProvider,
    CoroutineScope by appScope {

    override fun observeCoins(
        scope: CoroutineScope,
        update: CoinsUpdate
    ) {
        scope.launch(defaultDispatcher) {
            coinsStorage.state.collect(CoinsUpdateCollector(update))
        }
    }

    /**
     * A null count from storage reads as 0.
     */
    override fun getCoins(): Int = coinsStorage.getCount() ?: 0

    override fun addCoins(amount: Int, itemSource: ItemType) {
        // Zero and negative amounts are ignored entirely, so nothing is logged, stored or
        // reported.
        if (amount <= 0) {
            return
        }
        firebaseLogger.logEarnVirtualCurrency(
            CurrencyType.GoldCurrency,
            amount,
            itemSource
        )
        coinsStorage.add(amount)
        // getCoins() is read inside the coroutine after add, so it gives the balance after this
        // change. For example, 10 coins plus 5 sends earnGold(5, 15).
        launch(defaultDispatcher) {
            blackBoxDelegate.earnGold(amount, getCoins())
        }
    }

    override fun removeCoins(amount: Int, itemSource: ItemType) {
        if (amount <= 0) {
            return
        }
        firebaseLogger.logSpendVirtualCurrency(
            CurrencyType.GoldCurrency,
            amount,
            itemSource
        )
        coinsStorage.remove(amount)
        // Same order as addCoins: removing 4 from 10 sends spendGold(4, 6).
        launch(defaultDispatcher) {
            blackBoxDelegate.spendGold(amount, getCoins())
        }
    }

    override fun hasCoins(count: Int): Boolean = coinsStorage.hasAtLeast(count)

    private class CoinsUpdateCollector(
        private val update: CoinsUpdate
    ) : FlowCollector<Pair<Int, Int>> {
        // Passes the count and the previous count through unchanged.
        override suspend fun emit(value: Pair<Int, Int>) {
            update(value.first, value.second)
        }
    }
}
