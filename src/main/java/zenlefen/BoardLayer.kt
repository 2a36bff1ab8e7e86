/*
 * Contract for one drawing pass over a single board field, painting into the given rectangle of
 * the canvas.
 */
package zenlefen

import android.graphics.Canvas
import pl.garmerex.velreza.online.rts.board.BoardViewState

interface BoardLayer {
    fun draw2(
        canvas: Canvas,
        state: BoardViewState,
        row: Int,
        column: Int,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    )
}
