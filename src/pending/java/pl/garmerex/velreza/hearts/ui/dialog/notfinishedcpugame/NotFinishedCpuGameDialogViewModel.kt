/*
 * Backs a dialog shown when an unfinished game against the computer exists, offering to continue
 * it or to start the newly selected one. On creation, a launched block reads four strings from the
 * saved state handle. It maps the saved opponent and rules to a level name, an avatar, a rules id
 * and a level number, adds the hearts level, and publishes this once through gameStart. Button
 * handlers then emit effects through effects: continuing uses the saved opponent and rules, while
 * starting anew uses the selected ones. The click handlers read fields set in that launched block,
 * so it must have run before any click arrives.
 */
package pl.garmerex.velreza.hearts.ui.dialog.notfinishedcpugame

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ki.savedStateString
import pd.NotFinishedCpuGameDialogViewState
import pg.RulesHandler
import pl.garmerex.velreza.R
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import tc.GameLevelDelegate
import tc.HeartsDelegate
import dispatch.DispatcherProvider

class NotFinishedCpuGameDialogViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    private val rulesHandler: RulesHandler,
    gameLevelDelegate: GameLevelDelegate,
    heartsDelegate: HeartsDelegate,
) : BaseViewModel(dispatcherProvider), GameLevelDelegate by gameLevelDelegate,
    HeartsDelegate by heartsDelegate {

    companion object {
        private const val EXTRA_SAVED_GAME_OPPONENT_TYPE = "extra_saved_game_opponent_type"
        private const val EXTRA_SAVED_GAME_RULES_TYPE = "extra_saved_game_rules_type"
        private const val EXTRA_SELECTED_GAME_OPPONENT_TYPE = "extra_selected_game_opponent_type"
        private const val EXTRA_SELECTED_GAME_RULES_TYPE = "extra_selected_game_rules_type"
    }

    /**
     * Written only once, at the end of the init block; no other code here sets it.
     */
    private val gameStartSource = MutableLiveData<NotFinishedCpuGameDialogViewState>()
    val gameStart: LiveData<NotFinishedCpuGameDialogViewState> = gameStartSource

    /**
     * Effects go through a SingleLiveEvent instead of gameStart, so each click produces its own
     * effect value.
     */
    private val effectSource = SingleLiveEvent<NotFinishedCpuGameDialogViewEffect>()
    val effects: LiveData<NotFinishedCpuGameDialogViewEffect> = effectSource

    /**
     * All four are assigned only inside the init coroutine; reading one before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var savedGameOpponentType: String
    private lateinit var savedGameRulesType: String
    private lateinit var selectedGameOpponentType: String
    private lateinit var selectedGameRulesType: String

    init {
        launch {
            savedGameOpponentType =
                savedStateString(savedStateHandle, EXTRA_SAVED_GAME_OPPONENT_TYPE)
            savedGameRulesType = savedStateString(savedStateHandle, EXTRA_SAVED_GAME_RULES_TYPE)
            selectedGameOpponentType =
                savedStateString(savedStateHandle, EXTRA_SELECTED_GAME_OPPONENT_TYPE)
            selectedGameRulesType =
                savedStateString(savedStateHandle, EXTRA_SELECTED_GAME_RULES_TYPE)
            // Name, avatar, rules and the level number all come from the saved game.
            val levelName = getLevelName(savedGameOpponentType)
            val avatar = getAvatar(savedGameOpponentType)
            val rulesId = rulesHandler.getRulesId(savedGameRulesType)
            // getLevel comes from the delegated GameLevelDelegate, and only its number is kept for
            // the view state.
            val levelNumber = getLevel(savedGameOpponentType).number
            val viewState =
                NotFinishedCpuGameDialogViewState(
                    levelName,
                    avatar,
                    rulesId,
                    getHeartsLevel(),
                    levelNumber,
                )
            // For example, a saved opponent "computer_hard" yields R.string.game_end_level_hard
            // and R.drawable.computer_player_hard_avatar here.
            gameStartSource.value = viewState
        }
    }

    /**
     * Six opponent strings are recognised; any other value throws IllegalStateException, which
     * ends the init block before gameStart is set.
     */
    private fun getAvatar(type: String) = when (type) {
        "computer_easy" -> R.drawable.computer_player_easy_avatar
        "computer_medium" -> R.drawable.computer_player_medium_avatar
        "computer_hard" -> R.drawable.computer_player_hard_avatar
        "computer_expert" -> R.drawable.computer_player_expert_avatar
        "computer_master" -> R.drawable.computer_player_master_avatar
        "computer_grandmaster" -> R.drawable.computer_player_grandmaster_avatar
        else -> throw IllegalStateException("INVALID player type !!!")
    }

    /**
     * Uses the same six keys as getAvatar, so a new opponent type must be added to both mappings.
     */
    private fun getLevelName(type: String) = when (type) {
        "computer_easy" -> R.string.game_end_level_easy
        "computer_medium" -> R.string.game_end_level_medium
        "computer_hard" -> R.string.game_end_level_hard
        "computer_expert" -> R.string.game_end_level_expert
        "computer_master" -> R.string.game_end_level_master
        "computer_grandmaster" -> R.string.game_end_level_grandmaster
        else -> throw IllegalStateException("Invalid player type = $type")
    }

    private fun postContinueOldGame(opponentType: String, rulesType: String) {
        effectSource.value = NotFinishedCpuGameDialogViewEffect.ContinueOldGame(opponentType, rulesType)
    }

    private fun postDismissDialog() {
        effectSource.value = NotFinishedCpuGameDialogViewEffect.DismissDialog
    }

    private fun postTryToStartNewGame(opponentType: String, rulesType: String) {
        effectSource.value = NotFinishedCpuGameDialogViewEffect.TryToStartNewGame(opponentType, rulesType)
    }

    fun onDismissClicked() = postDismissDialog()

    /**
     * Continuing replays the saved game's opponent and rules, not the ones just selected.
     */
    fun onContinueOldGameClicked() =
        postContinueOldGame(savedGameOpponentType, savedGameRulesType)

    /**
     * Passes the selected opponent and rules; the effect is only an attempt, and the observer
     * decides whether a new game actually starts.
     */
    fun onStartNewGameClicked() =
        postTryToStartNewGame(selectedGameOpponentType, selectedGameRulesType)
}
