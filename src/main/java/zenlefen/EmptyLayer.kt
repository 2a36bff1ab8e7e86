/*
 * Board layer whose draw does nothing, for places where a layer is required but nothing should
 * appear.
 */
package zenlefen

import android.graphics.Canvas
import pl.garmerex.velreza.online.rts.board.BoardViewState

class EmptyLayer : BoardLayer {
    override fun draw2(
        canvas: Canvas,
        state: BoardViewState,
        row: Int,
        column: Int,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) = Unit
}
