/*
 * Paints each field with a dark or light square bitmap from the board theme chosen by lastLevel in
 * user storage. On the first draw, both bitmaps are decoded and scaled to that field's width. They
 * are then cached for every later draw. Which bitmap a field gets depends on row and column
 * parity, board rotation and whether A1 is white.
 */
package zenlefen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import pl.garmerex.velreza.online.rts.board.BoardViewState
import pl.garmerex.velreza.ui.newsettings.BoardTheme
import purchases.UserStorage

class SquaresLayer(
    context: Context,
    userStorage: UserStorage,
) : BoardLayer {
    private val resources = context.resources
    private val theme = BoardTheme.fromId(userStorage.lastLevel)
    private val paint = Paint().apply { isAntiAlias = true }
    /**
     * These stay null until the first draw2, which fills them.
     */
    private var darkSquare: Bitmap? = null
    private var lightSquare: Bitmap? = null

    private fun loadBitmap(resId: Int): Bitmap = BitmapFactory.decodeResource(resources, resId)

    private fun pickSquare(
        row: Int,
        column: Int,
        isA1White: Boolean,
        isRotated: Boolean,
    ) =
        if (isDarkSquare(row, column, isA1White, isRotated)) {
            darkSquare
        } else {
            lightSquare
        }

    private fun isDarkSquare(
        row: Int,
        column: Int,
        isA1White: Boolean,
        isRotated: Boolean,
    ): Boolean {
        // Rotation flips which parity counts as dark; A1-white inverts the result again.
        val parity = (row + column) % 2
        // For example, row 0, column 0 has parity 0. That square is dark when not rotated, light
        // when rotated, and inverted again when isA1White is true.
        val isSquareDark = if (isRotated) parity != 0 else parity == 0
        return if (isA1White) !isSquareDark else isSquareDark
    }

    private fun scaleBitmap(
        bitmap: Bitmap,
        size: Int,
    ): Bitmap = Bitmap.createScaledBitmap(bitmap, size, size, false)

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
        if (darkSquare == null) {
            // The field width sets both sides of the cached square.
            darkSquare = scaleBitmap(loadBitmap(theme.darkSquareImage), (right - left).toInt())
        }
        if (lightSquare == null) {
            lightSquare = scaleBitmap(loadBitmap(theme.lightSquareImage), (right - left).toInt())
        }
        // The elvis return covers the nullable cache fields, so the method draws nothing if no
        // bitmap was picked.
        val square = pickSquare(row, column, state.isA1White, state.isRotated) ?: return
        canvas.drawBitmap(square, left, top, paint)
    }
}
