package pl.garmerex.velreza.ui.game

import android.graphics.Point
import android.os.Looper
import android.view.MotionEvent
import app.computerplayer.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.garmerex.velreza.ui.GameActivity

@RunWith(RobolectricTestRunner::class)
class GameTouchTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The game screen as the menu opens it, its board as activity_game inflates it. */
    private fun open(opponent: String): GameActivity =
        Robolectric.buildActivity(GameActivity::class.java, GameActivity.createIntent(app, opponent, false)).setup().get()

    /** Runs the main looper, while the computer searches off it, until [done] (at most 10 s). */
    private fun pumpUntil(done: () -> Boolean): Boolean {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** Taps each square in turn on the board, as a finger does. */
    private fun GameActivity.tap(points: List<Point>) {
        val board = viewBinding.velrezaBoard
        val cell = board.width / viewModel.game.board.size
        for (point in points) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, point.x * cell + cell / 2f, point.y * cell + cell / 2f, 0))
        }
    }

    @Test
    fun aTwoPlayerGameAlternatesSidesByTouchOnTheBoard() {
        val screen = open("human")
        val game = screen.viewModel.game
        repeat(6) { played ->
            val side = game.currentPlayer
            val waiting = game.getOpponentForColor(side.color)
            val move = game.getPlayerMoves(side).last()
            // The side not on turn cannot pick up its pieces.
            screen.tap(listOf(waiting.entities.first().boardPosition, move.lastPoint))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(played, game.pendingMoves.size)
            screen.tap(move.jumpPoints)
            // The board animates the move; when it ends the screen plays it and the turn passes.
            assertTrue(pumpUntil { game.currentPlayer === waiting })
            assertEquals(move, game.pendingMoves.last())
        }
    }

    @Test
    fun everyCaptureOfTheHumanPlayingBlackIsTakenByTappingItsSquares() {
        val screen = open("computer_easy")
        val game = screen.viewModel.game
        val human = game.humanPlayer
        assertEquals(Player.Color.BLACK, human.color)
        var captures = 0
        while (captures < 3) {
            assertTrue(pumpUntil { game.currentPlayer === human && human.isActive })
            val moves = game.getPlayerMoves(human)
            val move = moves.firstOrNull { it.hasCaptures() } ?: moves.first()
            val made = game.pendingMoves.size
            screen.tap(move.jumpPoints)
            assertTrue(move.toString(), pumpUntil { game.pendingMoves.size > made })
            assertEquals(move, game.pendingMoves[made])
            if (move.hasCaptures()) captures++
        }
    }
}
