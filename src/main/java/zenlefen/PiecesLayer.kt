/*
 * Base for layers that draw pieces from a map a subclass chooses from the board state. A piece
 * without a position is given the field's top-left corner on its first draw. After that its stored
 * position is used, so a position set elsewhere is kept. The drawable is sized to the field and
 * drawn at that stored position.
 */
package zenlefen

import android.graphics.Canvas
import android.graphics.PointF
import pl.garmerex.velreza.online.rts.Piece
import pl.garmerex.velreza.online.rts.board.BoardViewState

abstract class PiecesLayer : BoardLayer {
    abstract fun getPieces(state: BoardViewState): Map<Int, Piece>

    override fun draw2(
        canvas: Canvas,
        state: BoardViewState,
        row: Int,
        column: Int,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val size = (right - left).toInt()
        val piece =
            getPieces(state)[row]
        if (piece != null) {
            // The position is set only when missing, so the field's corner never overwrites a
            // position already held.
            if (!piece.hasPosition) {
                piece.position = PointF(left, top)
            }
            // Bounds start at the origin and the canvas is moved to the piece's position. save and
            // restore keep that move from affecting later layers.
            piece.drawable.setBounds(0, 0, size, size)
            canvas.save()
            canvas.translate(
                piece.position.x,
                piece.position.y,
            )
            piece.drawable.draw(canvas)
            canvas.restore()
        }
    }
}
