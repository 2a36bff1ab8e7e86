package game

import app.base.GameSession
import app.computerplayer.Player
import app.player.factory.PlayerFactory
import velreza.search.EngineConfigLoader
import pl.garmerex.velreza.GameOutcome
import rules.Rules

/**
 * Builds GameSessions from a PlayerFactory and an EngineConfigLoader, loading a fresh engine
 * config on each call. The default game seats two human players, one per color, with an EMPTY
 * outcome state. createGame puts the human player in the seat that matches its color and the
 * opponent in the other seat. It then passes the turn color, len and move count straight through.
 */
class GameFactory(
    private val playersFactory: PlayerFactory,
    private val engineConfigProvider: EngineConfigLoader,
) : GameCreator {

    override fun createDefaultGame(rules: Rules): GameSession {
        return GameSession(
            playerWhite = playersFactory.createHumanPlayer(Player.Color.WHITE),
            playerBlack = playersFactory.createHumanPlayer(Player.Color.BLACK),
            rules = rules,
            engineConfig = engineConfigProvider.loadEngineConfig(),
            gameState = GameOutcome.EMPTY,
        )
    }

    override fun createGame(
        rules: Rules,
        humanPlayer: Player,
        opponentPlayer: Player,
        len: String,
        turnColor: Player.Color,
        moveCount: Int,
    ): GameSession {
        // For a white human, isWhite picks the human here and isBlack is false below, so black
        // goes to the opponent; a black human gives the reverse.
        val whitePlayer = if (humanPlayer.isWhite()) humanPlayer else opponentPlayer
        val blackPlayer = if (humanPlayer.isBlack()) humanPlayer else opponentPlayer
        // Loaded anew for each game instead of being cached in the factory.
        val engineConfig = engineConfigProvider.loadEngineConfig()
        return GameSession(
            playerWhite = whitePlayer,
            playerBlack = blackPlayer,
            rules = rules,
            engineConfig = engineConfig,
            turnColor = turnColor,
            len = len,
            moveNumber = moveCount,
        )
    }

}
