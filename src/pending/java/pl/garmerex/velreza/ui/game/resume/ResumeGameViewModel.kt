/*
 * Turns a chosen opponent key into an OpponentSelection that pairs the key with its label string
 * resource, publishes it through LiveData, and can wipe the saved game from storage.
 */
package pl.garmerex.velreza.ui.game.resume

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ae.UserStorage
import app.common.BaseViewModel
import pl.garmerex.velreza.R
import qd.OpponentSelection
import dispatch.DispatcherProvider

class ResumeGameViewModel(
    dispatcherProvider: DispatcherProvider,
    private val userStorage: UserStorage
) : BaseViewModel(dispatcherProvider) {

    /**
     * Setting value must happen on the main thread, and outside code gets only the read-only view
     * from getState.
     */
    private val mutableState: MutableLiveData<OpponentSelection> = MutableLiveData()
    private val state: LiveData<OpponentSelection> = mutableState

    fun clearStorage() {
        // Only the game save is cleared, so an opponent already published in mutableState stays as
        // it is.
        userStorage.clearGameSave()
    }

    fun getState(): LiveData<OpponentSelection> = state

    /**
     * getValue throws NoSuchElementException for any key missing from opponentLabels, so callers
     * must pass one of its six keys. For example, "computer_hard" publishes play_with_hard.
     */
    fun selectOpponent(opponentType: String) {
        mutableState.value = OpponentSelection(
            opponentType = opponentType,
            opponentLabelResId = opponentLabels.getValue(opponentType)
        )
    }

    companion object {
        private val opponentLabels = mapOf(
            "computer_easy" to R.string.play_with_easy,
            "computer_medium" to R.string.play_with_medium,
            "computer_hard" to R.string.play_with_hard,
            "computer_expert" to R.string.play_with_expert,
            "computer_master" to R.string.play_with_master,
            "human" to R.string.menu_game_with_other_human,
        )
    }
}
