/*
 * Exits at once when forced or offline; otherwise surrenders during an active game, exits in other
 * states, and does nothing without a state.
 */
package pl.garmerex.velreza.online.rts

private suspend fun exitRequest(forced: Boolean, model: RtsOnlineGameViewModel) {
    if (forced || !model.networkClient.isConnected) {
        model.effectsLiveData.send(RtsOnlineGameViewEffect.Exit)
    } else {
        val state = model.stateLiveData.value ?: return

        if (state.rtsGameState == RtsGameState.STATE_ACTIVE) model.onSurrenderClick()
        else model.effectsLiveData.send(RtsOnlineGameViewEffect.Exit)
    }
}
