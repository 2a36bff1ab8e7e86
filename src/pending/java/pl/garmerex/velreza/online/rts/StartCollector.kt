/*
 * On each start signal, clears the reconnect count, resets the white clock, starts the countdown
 * as the player's own turn with sound, then reconnects silently.
 */
package pl.garmerex.velreza.online.rts

import kotlinx.coroutines.flow.FlowCollector

private class StartCollector(
    private val model: RtsOnlineGameViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        with(model) {
            reconnectAttempts = 0
            whiteClock.reset()
            playTimerDown(myTurn = true, playTurnSound = true)
            reconnectSilently()
        }
    }
}
