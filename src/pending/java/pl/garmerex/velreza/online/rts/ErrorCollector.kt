/*
 * Reacts to any integer on the error flow by disconnecting and showing an error dialog with code
 * 1009, whatever the emitted value.
 */
package pl.garmerex.velreza.online.rts

import kotlinx.coroutines.flow.FlowCollector

private class ErrorCollector(
    private val model: RtsOnlineGameViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        with(model) {
            disconnect()
            effectsLiveData.send(RtsOnlineGameViewEffect.ShowErrorCodeDialog(1009))
        }
    }
}
