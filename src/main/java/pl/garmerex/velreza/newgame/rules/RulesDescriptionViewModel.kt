/*
 * Builds the state for a rules description screen. loadRules turns a rules type string into a
 * Rules object, creates a white human player pair and a game from those rules, then publishes one
 * RulesDescriptionState through state. The repository supplies the labels and flags. Player and
 * game creation come from the injected PlayerFactory and GameCreator, which this class delegates
 * to.
 */
package pl.garmerex.velreza.newgame.rules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.BaseViewModel
import app.computerplayer.Player
import app.player.factory.PlayerFactory
import app.rules.RulesDescriptionState
import dispatch.DispatcherProvider
import game.GameCreator
import rules.Rules
import rules.RulesRepository

class RulesDescriptionViewModel(
    dispatcherProvider: DispatcherProvider,
    private val rulesHandler: RulesRepository,
    private val playersFactory: PlayerFactory,
    private val gameFactory: GameCreator,
) : BaseViewModel(dispatcherProvider),
    PlayerFactory by playersFactory,
    GameCreator by gameFactory {

    private val mutableState: MutableLiveData<RulesDescriptionState> = MutableLiveData()

    val state: LiveData<RulesDescriptionState> = mutableState

    /**
     * Only the exact string "own" yields default rules; every other string, including an empty
     * one, goes to createRules2.
     */
    private fun getRulesBy(intendedRulesType: String): Rules {
        return if (intendedRulesType == "own")
            rulesHandler.createDefaultRules()
        else
            rulesHandler.createRules2(intendedRulesType)
    }

    fun loadRules(rulesType: String) {
        val rules = getRulesBy(rulesType)
        val players = createPlayers(Player.Color.WHITE, "human")
        val game = createGame(rules, players.first, players.second)
        // LiveData.value must be set on the main thread. Note that the long-name id is looked up
        // from the raw rulesType string, while the other fields come from the resolved rules.
        mutableState.value = RulesDescriptionState(
            rulesNameResId = rulesHandler.getRulesLongNameResId(rulesType),
            queenMovesType = rulesHandler.getQueenMovesLabel(rules),
            backwardCapture = rulesHandler.isCaptureBackward(rules),
            captureType = rulesHandler.getCaptureTypeLabel(rules),
            queenCapturePriority = rulesHandler.isQueenCapturePriority(rules),
            game = game
        )
    }
}
