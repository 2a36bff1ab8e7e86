package game.events

import android.graphics.Canvas
import app.base.GameSession

/**
 * Draws the board coordinates chosen in the settings over the board (GameSession.setNotationDrawer).
 */
interface NotationDrawer {
    fun draw(canvas: Canvas, game: GameSession, cellSize: Int, highlightColor: Int)
}
