/*
 * Shows the dialog for a locked arena. Three values come from saved state, and init turns the
 * games played and games needed into a "played/needed" label and a progress fraction. That state
 * is set once, since nothing else in the class writes _state. playOnline sends a PlayOnline effect
 * that carries the rules type read at construction.
 */
package pl.garmerex.velreza.tournaments.arena.ui.dialog.arenalocked

import progress.ProgressState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dispatch.DispatcherProvider
import arenalock.ArenaLockedState
import common.savedStateInt
import common.savedStateString
import app.common.BaseViewModel
import app.common.SingleLiveEvent

class ArenaLockedDialogViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider) {

    private val _state = MutableLiveData<ArenaLockedState>()
    val state: LiveData<ArenaLockedState> = _state
    private val _events = SingleLiveEvent<ArenaLockedDialogViewEffect>()
    val events: LiveData<ArenaLockedDialogViewEffect> = _events

    /**
     * These are read once at construction, so the label and progress stay fixed for this
     * ViewModel's lifetime.
     */
    private val onlineGamesPlayed = savedStateHandle.savedStateInt(EXTRA_ONLINE_GAMES_PLAYED)
    private val onlineGamesNeededToUnlock = savedStateHandle.savedStateInt(EXTRA_ONLINE_GAMES_NEEDED_TO_UNLOCK)
    private val onlineGameRulesType = savedStateHandle.savedStateString(EXTRA_ONLINE_GAME_RULES_TYPE)

    /**
     * This init block comes after the property declarations, so the saved-state values are already
     * read when it runs. If it were moved above them, it would use them before they are set.
     */
    init {
        _state.value = ArenaLockedState(
            onlineGamesPlayedLabel = formatGamesCount(onlineGamesPlayed, onlineGamesNeededToUnlock),
            progress = buildProgress(onlineGamesPlayed, onlineGamesNeededToUnlock)
        )
    }

    private fun buildProgress(onlineGamesPlayed: Int, onlineGamesNeededToUnlock: Int): ProgressState {
        // This uses float division, so 3 of 10 gives 0.3. A zero target gives Infinity, or NaN
        // when played is also 0.
        val progress = onlineGamesPlayed.toFloat() / onlineGamesNeededToUnlock
        // The ratio is not clamped, so 12 played of 10 needed gives 1.2.
        val progressState = ProgressState(progress)
        return progressState
    }

    private fun formatGamesCount(played: Int, neededToUnlock: Int): String {
        // For example, 3 played of 10 needed gives "3/10".
        return "$played/$neededToUnlock"
    }

    /**
     * Each call emits a new effect with the same stored rules type.
     */
    fun playOnline() {
        _events.value = ArenaLockedDialogViewEffect.PlayOnline(
            onlineGameRulesType = onlineGameRulesType
        )
    }

    /**
     * These are the keys under which the dialog's arguments are read from the SavedStateHandle.
     */
    private companion object {
        const val EXTRA_ONLINE_GAMES_PLAYED = "extra_online_games_played"
        const val EXTRA_ONLINE_GAMES_NEEDED_TO_UNLOCK = "extra_online_games_needed_to_unlock"
        const val EXTRA_ONLINE_GAME_RULES_TYPE = "extra_online_game_rules_type"
    }
}
