package labels

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Typeface
import zenlefen.BoardLayer

interface LabelRenderer : BoardLayer {

    /**
     * Returns the text position near the bottom left corner of the given cell.
     * Text is drawn from its baseline, so the vertical offset places it just above the bottom edge.
     */
    fun columnPosition(posX: Int, yCellIndex: Int, cellSize: Int): Point {
        // Example: cellSize 100, posX 2, yCellIndex 7 gives (205, 790). Integer division drops
        // xOffset to 0 below 20 px.
        val xOffset = cellSize / 20
        val yOffset = cellSize - cellSize / 10
        return Point(cellSize * posX + xOffset, cellSize * yCellIndex + yOffset)
    }

    /**
     * Returns the text position near the top left corner of the given cell.
     * Text is drawn from its baseline, so the vertical offset places it just below the top edge.
     */
    fun rowPosition(xCellIndex: Int, rowIndex: Int, cellSize: Int): Point {
        // Example: cellSize 100, column 0, row 3 gives (5, 325).
        val xOffset = cellSize / 20
        val yOffset = cellSize / 4
        return Point(cellSize * xCellIndex + xOffset, cellSize * rowIndex + yOffset)
    }

    /**
     * Common method for drawing text
     */
    fun drawText(canvas: Canvas, text: String, textPos: Point, cellSize: Int, fontColor: Int) {
        // One fifth of the cell, e.g. 20 at cellSize 100; a new Paint is built on every call.
        val textSize = cellSize / 5

        val textPaint = Paint().apply {
            color = fontColor
            setTextSize(textSize.toFloat())
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        canvas.drawText(text, textPos.x.toFloat(), textPos.y.toFloat(), textPaint)
    }
}
