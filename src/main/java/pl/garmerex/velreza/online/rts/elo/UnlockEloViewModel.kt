/*
 * Builds the state for the Elo unlock progress dialog from saved arguments and a remote config
 * limit, then animates the progress one step forward. Init reads the current count and rules
 * notation, logs the count and publishes a state showing the previous count. It then launches a
 * coroutine that swaps in an animated progress state, waits 600 ms and updates the text to the
 * current count. Back clicks are sent as an effect rather than as state.
 */
package pl.garmerex.velreza.online.rts.elo

import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.analytics.requireInt
import app.analytics.requireString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import dispatch.DispatcherProvider
import velreza.elo.unlock.UnlockEloDialogViewState
import kotlinx.coroutines.delay
import pl.garmerex.velreza.R
import rules.RulesRepository
import snackbar.ProgressViewState

class UnlockEloViewModel(
    firebaseLogger: GameEventLogger,
    rulesHandler: RulesRepository,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider = dispatcherProvider) {

    private val mutableState = MutableLiveData<UnlockEloDialogViewState>()
    val state: LiveData<UnlockEloDialogViewState> = mutableState

    private val mutableEffects = SingleLiveEvent<UnlockEloViewEffect>()
    val effects: LiveData<UnlockEloViewEffect> = mutableEffects


    init {
        val securedValue = savedStateHandle.requireInt("key_current_progress_value")
        val rules = rulesHandler.createRulesFromNotation(
            savedStateHandle.requireString("key_rules_notation")
        )

        firebaseLogger.logElosProgress(securedValue)

        // Used as a divisor below; a value of zero would turn the progress fractions into infinity
        // or NaN.
        val maxProgressValue = RemoteConfigManager.gamesToUnlockElo.toInt()

        // The first state shows the count before the latest game: with securedValue 3 and max 5
        // the text is 2/5 and the bar 0.4. The description switches to the complete string once
        // securedValue reaches the max.
        mutableState.value =
            UnlockEloDialogViewState(
                rulesNameResId = rulesHandler.getRulesLongNameResId(rules.rulesName),
                boardInfo = "(${rules.boardSize}x${rules.boardSize})",
                eloProgressDescriptionResId = if (securedValue >= maxProgressValue) R.string.unlock_elo_complete else R.string.unlock_elo_in_progress,
                eloProgressText = "${(securedValue - 1).coerceAtLeast(0)}/$maxProgressValue",
                eloProgressViewState = ProgressViewState(
                    newValue = (securedValue - 1).toFloat() / maxProgressValue,
                )
            )

        // Animate from the previous progress to the current one, then show the final count
        launch {
            // Reads back the state published in init; the copy changes only the progress view
            // state, animating from (value-1)/max to value/max.
            val current = mutableState.value
            if (current != null) {
                val updated = current.copy(
                    eloProgressViewState = ProgressViewState(
                        newValue = securedValue.toFloat() / maxProgressValue,
                        oldValue = (securedValue - 1).toFloat() / maxProgressValue,
                        animationDurationMs = 600L
                    )
                )
                // Assigns only when the state changed, avoiding a redundant LiveData emission.
                if (updated != mutableState.value) {
                    mutableState.value = updated
                }
            }

            // Equal to animationDurationMs, so the text changes as the bar finishes; with 3 and
            // max 5 it becomes 3/5.
            delay(600)

            val shown = mutableState.value
            if (shown != null) {
                val updated = shown.copy(eloProgressText = "$securedValue/$maxProgressValue")
                if (updated != mutableState.value) {
                    mutableState.value = updated
                }
            }
        }
    }

    fun onBackClicked() {
        mutableEffects.value = UnlockEloViewEffect.BackToRooms
    }
}
