package game.events

import android.graphics.Canvas
import app.base.GameSession

/**
 * The drawer used while no notation is shown.
 */
class EmptyNotationDrawer : NotationDrawer {
    override fun draw(canvas: Canvas, game: GameSession, cellSize: Int, highlightColor: Int) = Unit
}
