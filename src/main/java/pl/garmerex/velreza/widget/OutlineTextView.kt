package pl.garmerex.velreza.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn twice: a dark stroke first, then the text in its own colour on top.
 */
class OutlineTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var drawingOutline = false

    override fun invalidate() {
        // Swapping the colour while drawing must not schedule another draw.
        if (!drawingOutline) {
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val textColor = currentTextColor
        drawingOutline = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2 * resources.displayMetrics.density
        setTextColor(Color.BLACK)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        drawingOutline = false
        super.onDraw(canvas)
    }
}
