/*
 * Manages the energy balance with looser input rules than its checks suggest: every amount is
 * passed to storage, but only positive ones are logged. After each change the backend is told in
 * an app-scope coroutine. After adds it gets only the new total through updateCurrentEnergyValue.
 * After removes it gets the cost and the resulting total through spendEnergy. isEnergyFull
 * compares the balance with the remote config maximum.
 */
package app.delegates

import app.analytics.GameEventLogger
import app.analytics.GameEventLogger.CurrencyType
import app.analytics.GameEventLogger.ItemType
import app.analytics.RemoteConfigManager
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import repository.CounterRepository

class EnergyDelegate(
    private val energyStorage: CounterRepository,
    private val firebaseLogger: GameEventLogger,
    private val blackBoxDelegate: CurrencyBackend,
    dispatcherProvider: DispatcherProvider,
    appScope: CoroutineScope,
) : MatchPresenceController, DispatcherProvider by dispatcherProvider,
    CoroutineScope by appScope {

    override fun observeEnergy(
        scope: CoroutineScope,
        update: EnergyUpdate
    ) {
        scope.launch(defaultDispatcher) {
            energyStorage.state.collect(EnergyUpdateCollector(update))
        }
    }

    override fun addEnergy(amount: Int, itemSource: ItemType) {
        // Only the logging is guarded, so zero or negative amounts still reach energyStorage.add
        // and the backend.
        if (amount > 0) {
            firebaseLogger.logEarnVirtualCurrency(
                CurrencyType.EnergyCurrency,
                amount,
                itemSource
            )
        }
        energyStorage.add(amount)
        // Sends the total read when the coroutine runs, not the amount added. For example, adding
        // 3 to 7 sends 10.
        launch(defaultDispatcher) {
            blackBoxDelegate.updateCurrentEnergyValue(getEnergy())
        }
    }

    override fun hasEnergy(count: Int): Boolean = energyStorage.hasAtLeast(count)

    /**
     * A null storage count reads as 0, so isEnergyFull is then false unless the config maximum is
     * 0 or less.
     */
    override fun getEnergy(): Int = energyStorage.getCount() ?: 0

    override fun removeEnergy(amount: Int, itemSource: ItemType) {
        if (amount > 0) {
            firebaseLogger.logSpendVirtualCurrency(
                CurrencyType.EnergyCurrency,
                amount,
                itemSource
            )
        }
        energyStorage.remove(amount)
        // The backend gets the cost and the balance read after remove. For example, removing 2
        // from 5 sends spendEnergy(2, 3).
        launch(defaultDispatcher) {
            blackBoxDelegate.spendEnergy(amount, getEnergy())
        }
    }

    // The limit is read on every call, so config changes apply at once.
    override fun isEnergyFull(): Boolean = getEnergy() >= RemoteConfigManager.maxEnergyValue.toInt()

    private class EnergyUpdateCollector(
        private val update: EnergyUpdate
    ) : FlowCollector<Pair<Int, Int>> {
        // Passes the count and the previous count through unchanged.
        override suspend fun emit(value: Pair<Int, Int>) {
            update(value.first, value.second)
        }
    }
}
