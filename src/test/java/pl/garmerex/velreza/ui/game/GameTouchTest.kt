package pl.garmerex.velreza.ui.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import app.base.GameSession
import app.computerplayer.Player
import game.events.TouchHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.moves.EngineConfig
import pl.garmerex.velreza.moves.Move
import pl.garmerex.velreza.ui.board.VelrezaBoardImageView
import rules.RulesPresets

@RunWith(RobolectricTestRunner::class)
class GameTouchTest {

    @Test
    fun aTwoPlayerGameAlternatesSidesByTouchOnTheBoard() {
        val game = GameSession(
            Player("human", Player.Color.WHITE, "white"), Player("human", Player.Color.BLACK, "black"),
            RulesPresets.polishRules(), EngineConfig()
        )
        val board = VelrezaBoardImageView(RuntimeEnvironment.getApplication(), null)
        board.setGame(game)
        board.isClickable = true
        board.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        val cell = board.measuredWidth / game.board.size
        // The board relays each touch as a field point, handled as GameViewModel.onBoardTouch does.
        board.touchListener = TouchHandler { event, point ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> game.onTouchDown(point)
                MotionEvent.ACTION_MOVE -> game.onTouchMove(point)
                MotionEvent.ACTION_UP -> game.onTouchUp()
            }
        }
        fun touch(action: Int, point: Point) {
            val x = (point.x * cell + cell / 2).toFloat()
            val y = (point.y * cell + cell / 2).toFloat()
            board.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        var performed: Move? = null
        game.movePerformedCallback = { move, byHuman -> if (byHuman) performed = move }
        repeat(6) {
            val side = game.currentPlayer
            val waiting = game.getOpponentForColor(side.color)
            val move = game.getPlayerMoves(side).last()
            // The side not on turn cannot pick up its pieces.
            touch(MotionEvent.ACTION_DOWN, waiting.entities.first().boardPosition)
            touch(MotionEvent.ACTION_MOVE, move.lastPoint)
            assertNull(performed)
            touch(MotionEvent.ACTION_DOWN, move.firstPoint)
            move.jumpPoints.drop(1).forEach { touch(MotionEvent.ACTION_MOVE, it) }
            touch(MotionEvent.ACTION_UP, move.lastPoint)
            assertEquals(move, performed)
            // After the board's animation the screen plays the move (GameViewModel.onMoveMade).
            game.makeMove(performed!!, true)
            performed = null
            assertEquals(waiting, game.currentPlayer)
        }
        assertEquals(6, game.pendingMoves.size)
        board.draw(Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)))
    }
}
