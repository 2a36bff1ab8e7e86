package game

import app.analytics.toSideColor
import app.base.GameSession
import app.computerplayer.Player
import rules.Rules

/**
 * Contract for building GameSessions, either a default one from rules alone or one from given
 * players, with len empty, the turn color taken from the rules and the move count at 0 unless
 * given.
 */
interface GameCreator {

    fun createDefaultGame(rules: Rules): GameSession

    fun createGame(
        rules: Rules,
        humanPlayer: Player,
        opponentPlayer: Player,
        len: String = "",
        turnColor: Player.Color = rules.toSideColor(),
        moveCount: Int = 0,
    ): GameSession
}
