/*
 * Draws board notation with the helpers from LabelRenderer. A row number goes in the top-left of
 * each cell where cellIndex is a multiple of the board size. A column letter is triggered from the
 * top row but drawn in the bottom row. When the board is rotated, both are mirrored.
 */
package labels

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import app.analytics.getContextColor
import pl.garmerex.velreza.online.rts.board.BoardViewState
import pl.garmerex.velreza.ui.newsettings.BoardTheme
import purchases.UserStorage

class CoordinateRenderer(context: Context, userStorage: UserStorage) : LabelRenderer {

    /**
     * Despite its name, this holds a color: the theme's notationColor, found from
     * userStorage.lastLevel. It is resolved once on first draw, and drawText receives it as
     * fontColor.
     */
    private val fontSize by lazy {
        val boardTheme = BoardTheme.fromId(userStorage.lastLevel)
        context.getContextColor(boardTheme.notationColor)
    }

    private fun drawColumnLabel(
        canvas: Canvas,
        xLeft: Float,
        cellSize: Int,
        boardSize: Int,
        isRotated: Boolean
    ) {
        val xIndex: Int = (xLeft / cellSize).toInt()
        // Passing boardSize - 1 as the row puts the letter in the bottom row. The column index
        // comes from xLeft, so the board is taken to start at x = 0.
        val textPos: Point = columnPosition(xIndex, boardSize - 1, cellSize)
        val column = if (isRotated) {
            // On a board of size 8, the first column shows "H" when rotated. columnLabels has ten
            // letters, so it covers widths up to ten.
            columnLabels.take(boardSize).reversed()[xIndex]
        } else {
            columnLabels[xIndex]
        }
        drawText(canvas, column, textPos, cellSize, fontSize)
    }

    private fun drawRowLabel(
        canvas: Canvas,
        yCellIndex: Int,
        cellSize: Int,
        boardSize: Int,
        isRotated: Boolean
    ) {
        val textPos: Point = rowPosition(0, yCellIndex, cellSize)
        val rows = if (isRotated) {
            // When not rotated, the top row (index 0) of an 8-wide board shows "8" and the bottom
            // row shows "1". When rotated, the top row shows "1".
            yCellIndex + 1
        } else {
            (boardSize - yCellIndex)
        }
        drawText(canvas, rows.toString(), textPos, cellSize, fontSize)
    }


    override fun draw2(
        canvas: Canvas,
        state: BoardViewState,
        cellIndex: Int,
        yCellIndex: Int,
        xLeft: Float,
        yTop: Float,
        xRight: Float,
        yBottom: Float
    ) {
        val boardSize: Int = state.size
        val cellSize: Int = (xRight - xLeft).toInt()

        if (cellIndex % boardSize == 0) {
            drawRowLabel(canvas, yCellIndex, cellSize, boardSize, state.isRotated)
        }

        if (yCellIndex == 0) {
            drawColumnLabel(canvas, xLeft, cellSize, boardSize, state.isRotated)
        }
    }

    companion object {
        private val columnLabels = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J")
    }
}
