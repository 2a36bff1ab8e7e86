package app.delegates

import app.analytics.GameEventLogger
import kotlinx.coroutines.CoroutineScope

/**
 * The user's energy. Each update carries the new count and the one before it.
 */
interface MatchPresenceController {
    fun observeEnergy(scope: CoroutineScope, update: EnergyUpdate)

    fun getEnergy(): Int

    fun addEnergy(amount: Int, itemSource: GameEventLogger.ItemType)

    fun removeEnergy(amount: Int, itemSource: GameEventLogger.ItemType)

    fun hasEnergy(count: Int): Boolean

    fun isEnergyFull(): Boolean
}

typealias EnergyUpdate = (energy: Int, oldEnergy: Int) -> Unit
