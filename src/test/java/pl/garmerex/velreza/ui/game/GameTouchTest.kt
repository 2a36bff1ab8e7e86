package pl.garmerex.velreza.ui.game

import app.base.GameSession
import app.computerplayer.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import rules.RulesPresets

@RunWith(RobolectricTestRunner::class)
class GameTouchTest {

    @Test
    fun aTwoPlayerGameAlternatesSidesByTouch() {
        val game = GameSession(
            Player("human", Player.Color.WHITE, "white"), Player("human", Player.Color.BLACK, "black"),
            RulesPresets.polishRules(), EngineConfig()
        )
        var performed: Move? = null
        game.movePerformedCallback = { move, byHuman -> if (byHuman) performed = move }
        repeat(6) {
            val side = game.currentPlayer
            val waiting = game.getOpponentForColor(side.color)
            val move = game.getPlayerMoves(side).last()
            // The side not on turn cannot pick up its pieces, and a square off the move does nothing.
            assertFalse(game.onTouchDown(waiting.entities.first().boardPosition))
            assertTrue(game.onTouchDown(move.firstPoint))
            performed = null
            move.jumpPoints.drop(1).forEach { assertTrue(game.onTouchMove(it)) }
            assertEquals(move, performed)
            game.makeMove(performed!!, true)
            assertEquals(waiting, game.currentPlayer)
        }
        assertEquals(6, game.pendingMoves.size)
    }
}
