/*
 * Draws a translucent marker image on fields whose item code is in its drawable table. The images
 * come from the piece style held in user storage and are loaded once, at construction. Each draw
 * turns the drawable into a square bitmap the width of the field.
 */
package zenlefen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseArray
import androidx.core.graphics.drawable.toBitmap
import app.analytics.requireDrawable
import pl.garmerex.velreza.online.rts.board.BoardViewState
import pl.garmerex.velreza.ui.newsettings.PiecesVersion
import purchases.UserStorage

class PieceMarkersLayer(
    userStorage: UserStorage,
    context: Context,
) : BoardLayer {
    private val pieceTheme = PiecesVersion.fromStyleId(userStorage.piecesStyle())
    private val paint = Paint().apply {
        isAntiAlias = true
        // Alpha 80 out of 255 makes the markers translucent over what lies beneath.
        alpha = 80
    }
    private val drawables =
        SparseArray<Drawable>(2).apply {
            // Codes 2 and 3 key the dark and light queen drawables of the chosen piece theme.
            put(BlackKing, context.requireDrawable(pieceTheme.darkQueenDrawableResId))
            put(WhiteKing, context.requireDrawable(pieceTheme.lightQueenDrawableResId))
        }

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
        // Items are looked up by row alone; column is not used.
        val item = state.items[row]
        if (item != null) {
            // The field is treated as square: its width sets both sides of the bitmap.
            val size = (right - left).toInt()
            canvas.drawBitmap(
                drawables[item].toBitmap(size, size),
                left,
                top,
                paint,
            )
        }
    }

    private companion object {
        const val BlackKing = 2
        const val WhiteKing = 3
    }
}
