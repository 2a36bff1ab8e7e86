/*
 * Numbers the playable cells on the board. Each cell listed in state.playableFields gets its rank
 * in that list, counted from the end, drawn near the cell's top-left corner in the theme's
 * notation color.
 */
package labels

import android.content.Context
import android.graphics.Canvas
import app.analytics.getContextColor
import pl.garmerex.velreza.online.rts.board.BoardViewState
import pl.garmerex.velreza.ui.newsettings.BoardTheme
import purchases.UserStorage

class MoveNumberRenderer(context: Context, userStorage: UserStorage) : LabelRenderer {
    /**
     * Holds a color, not a size, and it is resolved once, on first use.
     */
    private val fontSize by lazy {
        val boardTheme = BoardTheme.fromId(userStorage.lastLevel)
        context.getContextColor(boardTheme.notationColor)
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

        val index = state.playableFields

        if (index.contains(cellIndex)) {
            val cellSize: Int = (xRight - xLeft).toInt()
            val xCellIndex = (xLeft / cellSize).toInt()
            val p = rowPosition(xCellIndex, yCellIndex, cellSize)
            // Counts from the end of the list. With playableFields [5, 9, 12], cell 12 shows "1"
            // and cell 5 shows "3". The index cannot be -1, because the cell was just found in the
            // list.
            val indexString = (index.reversed().indexOf(cellIndex) + 1).toString()
            drawText(canvas, indexString, p, cellSize, fontSize)
        }
    }
}
