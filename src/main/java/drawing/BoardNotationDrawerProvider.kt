package drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import app.base.GameSession
import game.events.EmptyNotationDrawer
import game.events.NotationDrawer
import purchases.UserStorage

/**
 * Gives the game the board notation chosen in the settings: 1 numbers the playable squares,
 * 2 writes column letters and row numbers, 3 shows none (SettingsViewModel's stored type).
 */
class BoardNotationDrawerProvider(private val userStorage: UserStorage) {

    fun provide(): NotationDrawer = when (userStorage.getLevelScore(3)) {
        1 -> NumericalNotationDrawer()
        2 -> AlphanumericalNotationDrawer()
        else -> EmptyNotationDrawer()
    }
}

/**
 * Text of one fifth of a cell, near the cell's top left (row) or bottom left (column) corner,
 * as the labels renderers place it. A flipped board is read from the other side.
 */
private abstract class CellTextDrawer : NotationDrawer {

    protected fun drawText(canvas: Canvas, text: String, x: Int, y: Int, cellSize: Int, color: Int) {
        val paint = Paint().apply {
            this.color = color
            textSize = (cellSize / 5).toFloat()
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
    }

    protected fun canonical(index: Int, size: Int, flipped: Boolean): Int =
        if (flipped) size - 1 - index else index
}

private class NumericalNotationDrawer : CellTextDrawer() {
    override fun draw(canvas: Canvas, game: GameSession, cellSize: Int, highlightColor: Int) {
        val size = game.board.size
        for (y in 0 until size) for (x in 0 until size) {
            if (!game.board.squareAt(x, y).isPlayable) continue
            val cx = canonical(x, size, game.flipped)
            val cy = canonical(y, size, game.flipped)
            // Playable squares are numbered row by row from the top, e.g. 1..32 on an 8 board.
            var number = 0
            for (yy in 0..cy) for (xx in 0 until size) {
                if (yy == cy && xx > cx) break
                if (game.board.squareAt(canonical(xx, size, game.flipped), canonical(yy, size, game.flipped)).isPlayable) number++
            }
            drawText(canvas, number.toString(), cellSize * x + cellSize / 20, cellSize * y + cellSize / 4, cellSize, highlightColor)
        }
    }
}

private class AlphanumericalNotationDrawer : CellTextDrawer() {
    override fun draw(canvas: Canvas, game: GameSession, cellSize: Int, highlightColor: Int) {
        val size = game.board.size
        for (i in 0 until size) {
            val letter = columnLabels[canonical(i, size, game.flipped)]
            drawText(canvas, letter, cellSize * i + cellSize / 20, cellSize * (size - 1) + cellSize - cellSize / 10, cellSize, highlightColor)
            val row = size - canonical(i, size, game.flipped)
            drawText(canvas, row.toString(), cellSize / 20, cellSize * i + cellSize / 4, cellSize, highlightColor)
        }
    }

    companion object {
        private val columnLabels = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J")
    }
}
