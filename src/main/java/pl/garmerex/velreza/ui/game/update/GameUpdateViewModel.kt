/*
 * Turns the update screen's two actions into effects: each method sets the private
 * SingleLiveEvent, which views read through the read-only effects property.
 */
package pl.garmerex.velreza.ui.game.update

import androidx.lifecycle.LiveData
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import dispatch.DispatcherProvider
import app.analytics.GameEventLogger

class GameUpdateViewModel(
  dispatcherProvider: DispatcherProvider,
  firebaseLogger: GameEventLogger
) : BaseViewModel(dispatcherProvider) {

  /**
   * Kept private so only this class can post effects.
   */
  private val effectChannel = SingleLiveEvent<GameUpdateViewEffect>()
  val effects: LiveData<GameUpdateViewEffect> = effectChannel

  fun openStore() {
    effectChannel.value = GameUpdateViewEffect.OpenStore
  }

  fun exitOnline() {
    effectChannel.value = GameUpdateViewEffect.ExitOnline
  }
}
