/*
 * Contract for following special-event state: a stream of event and reward-phase pairs bound to a
 * scope, plus a suspending one-off read that may return null.
 */
package app.delegates

import kotlinx.coroutines.CoroutineScope
import pl.garmerex.velreza.common.delegates.RewardPhase
import specialevent.SpecialEvent

interface GameStateDelegate {
    fun collectStateUpdates(scope: CoroutineScope, update: (SpecialEvent, RewardPhase) -> Unit)
    suspend fun getCurrentState(): SpecialEvent?
}
