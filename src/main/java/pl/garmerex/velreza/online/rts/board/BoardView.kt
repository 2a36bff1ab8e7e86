package pl.garmerex.velreza.online.rts.board

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.animation.doOnEnd
import pl.garmerex.velreza.online.rts.Piece
import providers.ProviderList

/**
 * The realtime game's board: draws [BoardViewState] through the layers of [providerList] (squares,
 * highlights, markers, pieces, labels), animates moves and captures, and reports touches with the
 * index of the field under the finger. Field index = row * size + column, row 0 at the top; the
 * board is turned by 180 degrees when the state is rotated.
 */
class BoardView(context: Context, attrs: AttributeSet?) : BoardViewBase(context, attrs) {

    lateinit var providerList: ProviderList

    private val layers by lazy { providerList.getProviders() }

    private val captureAnimation by lazy { LottieDrawableWrapper(this) }

    private var state = BoardViewState()

    private var onTouchBoard: ((MotionEvent, Int) -> Unit)? = null

    fun setOnTouchBoardListener(listener: (event: MotionEvent, index: Int) -> Unit) {
        onTouchBoard = listener
    }

    fun updateState(state: BoardViewState) {
        if (state.size != this.state.size) requestLayout()
        this.state = state
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width)
    }

    private fun fieldSize(): Float = if (state.isSized) width.toFloat() / state.size else 0f

    /** The row and column on screen of a field index. */
    private fun displayRow(index: Int): Int =
        (index / state.size).let { if (state.isRotated) state.size - 1 - it else it }

    private fun displayColumn(index: Int): Int =
        (index % state.size).let { if (state.isRotated) state.size - 1 - it else it }

    private fun fieldCorner(index: Int): PointF {
        val size = fieldSize()
        return PointF(displayColumn(index) * size, displayRow(index) * size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!state.isSized) return
        val size = fieldSize()
        // Each layer covers the whole board before the next, so pieces are drawn over every square.
        for (layer in layers) {
            for (index in 0 until state.cellCount) {
                val row = displayRow(index)
                val left = displayColumn(index) * size
                val top = row * size
                layer.draw2(canvas, state, index, row, left, top, left + size, top + size)
            }
        }
        if (captureAnimation.isRunning()) {
            canvas.save()
            canvas.translate(captureAnimation.posX, captureAnimation.posY)
            captureAnimation.draw(canvas)
            canvas.restore()
            invalidate()
        }
    }

    /**
     * Slides the piece on [from] to the field [to]; [onEnd] runs when it stands there (at once when
     * [from] holds no piece).
     */
    fun animateMove(from: Int, to: Int, onEnd: () -> Unit) {
        val piece = state.pieces[from]
        if (piece == null || !state.isSized) {
            onEnd()
            return
        }
        if (!piece.hasPosition) piece.position = fieldCorner(from)
        ObjectAnimator.ofObject(piece, Piece.PROPERTY_POSITION, PointFEvaluator(), fieldCorner(to)).apply {
            duration = MOVE_DURATION_MS
            addUpdateListener { invalidate() }
            doOnEnd { onEnd() }
            start()
        }
    }

    /** Plays the capture animation over the field [index]. */
    fun animateCapture(index: Int) {
        if (!state.isSized) return
        val corner = fieldCorner(index)
        captureAnimation.posX = corner.x
        captureAnimation.posY = corner.y
        captureAnimation.setSize(fieldSize().toInt())
        captureAnimation.play()
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!state.isSized) return false
        val size = fieldSize()
        val row = (event.y / size).toInt().coerceIn(0, state.size - 1)
        val column = (event.x / size).toInt().coerceIn(0, state.size - 1)
        val index = if (state.isRotated) {
            (state.size - 1 - row) * state.size + (state.size - 1 - column)
        } else {
            row * state.size + column
        }
        onTouchBoard?.invoke(event, index)
        return true
    }

    private companion object {
        const val MOVE_DURATION_MS = 200L
    }
}
