/*
 * Paints a colour over fields that have a highlight code in the board state. Colours are resolved
 * once from theme attributes and one colour resource, then keyed by code. Code 10 is drawn as an
 * inset stroked frame; every other code fills the whole field.
 */
package zenlefen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.SparseIntArray
import app.analytics.dpToPx
import app.analytics.getContextColor
import app.analytics.getDimensionPixelSize2
import app.analytics.resolveThemeAttribute
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.rts.board.BoardViewState

class HighlightLayer(context: Context) : BoardLayer {
    /**
     * Both paints are shared across calls, and each draw sets the colour just before drawing.
     */
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = context.getDimensionPixelSize2(
            R.dimen.board_fields_last_move_frame_width,
        ).toFloat()
    }
    /**
     * SparseIntArray returns 0 for a key it does not hold, so a code other than 3, 4, 5, 6 or 10
     * is drawn with colour 0.
     */
    private val colors =
        SparseIntArray(5).apply {
            val regularHighlightColorAttribute = context.resolveThemeAttribute(
                R.attr.highlight_color_available,
            )
            val correctHintHighlightColorAttribute =
                context.resolveThemeAttribute(R.attr.highlight_color_correct)
            val partialHintHighlightColorAttribute =
                context.resolveThemeAttribute(R.attr.highlight_color_partial)
            val wrongHintHighlightColorAttribute = context.resolveThemeAttribute(R.attr.highlight_color_wrong)
            val lastMoveColor = context.getContextColor(R.color.highlight_color_last_move)
            put(3, regularHighlightColorAttribute)
            put(4, correctHintHighlightColorAttribute)
            put(5, partialHintHighlightColorAttribute)
            put(6, wrongHintHighlightColorAttribute)
            put(10, lastMoveColor)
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
        // The highlight is looked up by row alone; column is not consulted.
        val item = state.highlights[row]
        if (item != null) {
            // The last move is drawn as an inset frame, other highlights fill the field.
            if (item == 10) {
                val color = colors[item]
                // Each side moves inward by dpToPx(4), so the frame sits inside the field. For
                // example, if that gives 8, a field spanning 0 to 100 gets a frame from 8 to 92.
                val newLeft = left + dpToPx(4)
                val newTop = top + dpToPx(4)
                val newRight = right - dpToPx(4)
                val newBottom = bottom - dpToPx(4)
                strokePaint.color = color
                canvas.drawRect(
                    newLeft,
                    newTop,
                    newRight,
                    newBottom,
                    strokePaint,
                )
            } else {
                // Any code other than 10 fills the whole field rectangle with its mapped colour.
                val color = colors[item]
                fillPaint.color = color
                canvas.drawRect(left, top, right, bottom, fillPaint)
            }
        }
    }
}
