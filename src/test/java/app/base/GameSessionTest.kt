package app.base

import app.computerplayer.ComputerEasyPlayer
import app.computerplayer.ComputerExpertPlayer
import app.computerplayer.ComputerGrandmasterPlayer
import app.computerplayer.ComputerHardPlayer
import app.computerplayer.ComputerMasterPlayer
import app.computerplayer.ComputerMediumPlayer
import app.computerplayer.Player
import app.notation.FenNotation
import game.GameOutcomeEvaluator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.entities.Entity
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import rules.Rules
import rules.RulesPresets

@RunWith(RobolectricTestRunner::class)
class GameSessionTest {

    private val presets = listOf(
        "polish", "russian", "english", "german", "argentinian",
        "italian", "turkish", "czech", "thai", "spanish"
    )

    private fun computer(level: Int, color: Player.Color): Player = when (level % 6) {
        0 -> ComputerEasyPlayer("cpu", color)
        1 -> ComputerMediumPlayer("cpu", color)
        2 -> ComputerHardPlayer("cpu", color)
        3 -> ComputerExpertPlayer("cpu", color)
        4 -> ComputerMasterPlayer("cpu", color)
        else -> ComputerGrandmasterPlayer("cpu", color)
    }

    /** Human plays white, the other seat is given (a computer by default). */
    private fun session(
        rules: Rules,
        board: String = "",
        len: String = "",
        black: Player = computer(0, Player.Color.BLACK),
        turn: Player.Color = if (rules.isWhitePlayerStarts) Player.Color.WHITE else Player.Color.BLACK,
        moveNumber: Int = 0,
    ) = GameSession(
        Player("human", Player.Color.WHITE, "me"), black, rules, EngineConfig(),
        turn, board, GameOutcome.PLAY, len, moveNumber
    )

    /** A board string with the given pieces at board points (x, y), empty elsewhere. */
    private fun position(size: Int, vararg pieces: Triple<Int, Int, Char>): String {
        val builder = StringBuilder()
        for (y in size - 1 downTo 0) for (x in 0 until size) {
            builder.append(pieces.firstOrNull { it.first == x && it.second == y }?.third ?: '.')
        }
        return builder.toString()
    }

    /** Entity objects by square, then both players' piece lists. */
    private fun snapshot(game: GameSession): List<Any?> {
        val squares = (0 until game.board.size).flatMap { x ->
            (0 until game.board.size).map { y -> game.board.entityAt(x, y) }
        }
        return squares + listOf(game.playerWhite.entities.toList(), game.playerBlack.entities.toList())
    }

    private fun describe(game: GameSession): String = (0 until game.board.size).joinToString("") { x ->
        (0 until game.board.size).joinToString("") { y ->
            game.board.entityAt(x, y)?.let { (if (it.isQueen) "Q" else "m") + it.color.symbol } ?: ".."
        }
    }

    /** Plays the side to move: the human side at random, the computer by its engine. */
    private fun playTurn(game: GameSession): Move {
        val player = game.currentPlayer
        val move = if (player.isComputer) game.getComputerMove() ?: game.getRandomComputerMove()
        else game.getHumanMove()
        game.makeMove(move!!, player.isHuman)
        return move
    }

    @Test
    fun everyPresetIsPlayedToItsResultByTheComputerLevels() {
        presets.forEachIndexed { level, name ->
            val game = session(RulesPresets.presetFor(name), black = computer(level, Player.Color.BLACK))
            var outcome: GameOutcome? = null
            game.stateChangedCallback = { outcome = it }
            var plies = 0
            while (outcome == null && plies < 400) {
                playTurn(game)
                plies++
            }
            assertNotNull("$name after $plies plies", outcome)
            game.finishGame()
            if (outcome != GameOutcome.DRAW) {
                assertTrue(game.getPlayerMoves(game.getOpponentForColor(game.winner.color)).isEmpty())
            }
        }
    }
}
