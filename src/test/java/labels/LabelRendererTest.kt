/*
 * Checks the default columnPosition and rowPosition of LabelRenderer for 100-pixel cells, through
 * an object whose only override is a draw2 that draws nothing.
 */
package labels

import android.graphics.Canvas
import android.graphics.Point
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.garmerex.velreza.online.rts.board.BoardViewState

@RunWith(RobolectricTestRunner::class)
class LabelRendererTest {
    private val renderer = object : LabelRenderer {
        override fun draw2(canvas: Canvas, state: BoardViewState, row: Int, column: Int,
                           left: Float, top: Float, right: Float, bottom: Float) = Unit
    }

    @Test
    fun boardLabelsSitInTheCornersOfTheirCells() {
        assertEquals(Point(205, 790), renderer.columnPosition(2, 7, 100))
        assertEquals(Point(5, 325), renderer.rowPosition(0, 3, 100))
    }
}
