/*
 * Draws a line chart: horizontal grid lines with y labels, a row of tick marks with x labels under
 * the lowest grid line, a title at the bottom, and a polyline of value points with the latest
 * value printed above it. setState turns a ChartState into cached geometry (grid lines, then tick
 * lines derived from the first grid line, then points derived from both), builds the path and
 * invalidates. draw only paints that cached geometry. onSizeChanged replaces bounds and forces
 * setState again, because all geometry depends on the view size.
 */
package pl.garmerex.velreza.common.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.analytics.dpToPx
import app.analytics.getContextColor
import kotlin.math.abs
import model.ChartState
import pl.garmerex.velreza.R

class ChartView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val labelPaint: Paint
    private val pathPaint: Paint
    private val valuePaint: Paint
    private val gridPaint: Paint
    private val pointPaint: Paint

    /**
     * Space kept below the grid for ticks and x labels; both layoutGridLines formulas subtract it.
     */
    private val labelAreaHeight = dpToPx(24)
    private val labelOffset = dpToPx(6)
    private val longTickLength = dpToPx(8)
    private val shortTickLength = dpToPx(4)
    private val labelSpacing = dpToPx(8)

    /**
     * Drawable area inside the padding. It stays empty until onSizeChanged, so a state set before
     * the first layout gets its geometry computed again there.
     */
    private var bounds = RectF()
    private var state: ChartState? = null
    private var gridLines = emptyList<Line>()
    private var tickLines = emptyList<Line>()
    private var points = emptyList<PointF>()


    private var path = Path()

    init {
        labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getContextColor(R.color.textPrimaryDark)
            textSize = dpToPx(12).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
        pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getContextColor(R.color.textPrimaryDark)
            textSize = dpToPx(12).toFloat()
            strokeWidth = dpToPx(2).toFloat()
            style = Paint.Style.STROKE
            typeface = Typeface.DEFAULT_BOLD
        }
        valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getContextColor(R.color.textLabelDark)
            textSize = dpToPx(12).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
        gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getContextColor(R.color.chart_grid_color)
            strokeWidth = dpToPx(2).toFloat()
            textSize = dpToPx(12).toFloat()
        }
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.getContextColor(R.color.dot_color)
            strokeWidth = dpToPx(2).toFloat()
        }
    }

    /**
     * Grid lines are horizontal, so startY serves as the y of both ends.
     */
    private fun drawGridLines(canvas: Canvas) {
        gridLines.forEach { line ->
            canvas.drawLine(line.startX, line.startY, line.stopX, line.startY, line.paint)
        }
    }

    private fun drawChartPath(canvas: Canvas) {
        canvas.drawPath(path, pathPaint)
    }

    /**
     * Prints the latest value, as an Int, centred 8dp above the last point. points must not be
     * empty, or last() throws.
     */
    private fun drawTopLabel(canvas: Canvas, data: ChartState) {
        val text = data.chartData.yData.last().toInt()
        val point = points.last()
        val textWidth = valuePaint.measureText(text.toString())
        canvas.drawText(
            text.toString(),
            point.x - textWidth / 2, point.y - dpToPx(8),
            valuePaint
        )
    }

    private fun drawPoints(canvas: Canvas) {
        points.forEach { point ->
            canvas.drawCircle(point.x, point.y, dpToPx(2).toFloat(), pointPaint)
        }
    }

    private fun drawXLabels(canvas: Canvas, data: ChartState) {
        // X labels are matched to ticks by index, so nothing is drawn unless there is exactly one
        // tick per x entry. Blank entries leave their tick unlabeled.
        if (tickLines.size != data.xData.size) return
        data.xData.forEachIndexed { index, text ->
            if (text.isBlank()) return@forEachIndexed
            val line = tickLines[index]
            val textWidth = valuePaint.measureText(text)
            canvas.drawText(
                text,
                line.startX - textWidth / 2,
                line.stopY + valuePaint.textSize - labelOffset,
                valuePaint
            )
        }
    }

    private fun drawTickLines(canvas: Canvas) {
        tickLines.forEach { line ->
            canvas.drawLine(line.startX, line.startY, line.stopX, line.stopY, line.paint)
        }
    }

    private fun drawTitle(canvas: Canvas, data: ChartState) {
        // The title is centred horizontally and sits labelOffset above the bottom of bounds.
        val textWidth = labelPaint.measureText(data.title)
        canvas.drawText(
            data.title,
            bounds.centerX() - textWidth / 2,
            bounds.bottom - labelOffset,
            labelPaint
        )
    }

    private fun drawGridLabels(canvas: Canvas, data: ChartState) {
        // Each y label goes 4dp above its grid line at the left edge. gridLines is built with one
        // line per yData entry, so every index fits.
        data.yData.forEachIndexed { index, text ->
            val line = gridLines[index]
            canvas.drawText(text, line.startX, line.startY - dpToPx(4), labelPaint)
        }
    }

    private fun layoutGridLines(area: RectF, data: ChartState) {
        val stepY =
            (area.height() - gridPaint.textSize - labelAreaHeight - labelOffset) / data.yData.size
        gridLines = buildList(data.yData.size) {
            (0 until data.yData.size).forEach { i ->
                add(
                    Line(
                        area.left,
                        area.bottom - gridPaint.strokeWidth / 2 - i * stepY - gridPaint.textSize - labelAreaHeight,
                        area.right,
                        area.bottom - gridPaint.strokeWidth / 2 - i * stepY - gridPaint.textSize - labelAreaHeight,
                        gridPaint
                    )
                )
            }
        }
    }

    private fun layoutTickLines(gridLines: List<Line>, data: ChartState) {
        // With no grid lines there is nothing to hang ticks from, and tickLines keeps its previous
        // value.
        val firstLine = gridLines.firstOrNull() ?: return

        // There is one tick per x entry. The first grid line's width, minus both paddings, is
        // split evenly among them.
        val xStep = data.xData.size
        val startPadding = gridPaint.measureText(data.chartData.yData.last().toInt().toString()) / 2
        val endPadding = gridPaint.measureText(data.yData.last()) + labelSpacing
        val length = firstLine.length - startPadding - endPadding
        val dX = length / xStep

        tickLines = buildList(xStep) {
            (0 until xStep).forEach { i ->
                val isLongTick = (i == 0) || i % 5 == 0
                val startX = firstLine.startX + endPadding + i * dX
                val stopY =
                    firstLine.stopY + if (isLongTick) longTickLength else shortTickLength
                // Ticks hang down from the first (lowest) grid line.
                add(Line(startX, firstLine.stopY, startX, stopY, gridPaint))
            }
        }
    }

    /**
     * Rebuilds all geometry in dependency order and then invalidates. An equal state is ignored
     * unless force is set, which onSizeChanged uses to relayout against new bounds.
     */
    fun setState(newState: ChartState, force: Boolean = false) {
        if (!force && state == newState) return
        state = newState
        layoutGridLines(bounds, newState)
        layoutTickLines(gridLines, newState)
        points = computePoints(newState)

        path.reset()
        // The first point starts the path, and every point is then joined with lineTo, giving one
        // open polyline.
        points.forEachIndexed { index, point ->
            if (index == 0) {
                path.moveTo(point.x, point.y)
            }
            if (index <= points.lastIndex) {
                path.lineTo(points[index].x, points[index].y)
            }
        }
        invalidate()
    }

    /**
     * Needs non-empty gridLines and tickLines, or first() and indexing throw. The value range
     * chartData.xMin..xMax is mapped onto the span from the first grid line to the last.
     */
    private fun computePoints(data: ChartState): List<PointF> {
        val first = gridLines.first()
        val last = gridLines.last()
        val dY = first.startY - last.startY
        val dXValue = data.chartData.xMax - data.chartData.xMin
        // Values are right-aligned to the last ticks. For example, with 10 ticks and 4 values,
        // dXPos is 6 and the values use ticks 6 to 9.
        val dXPos = tickLines.size - data.chartData.yData.size
        return data.chartData.yData.mapIndexed { index, yValue ->
            val tickLine = tickLines[index + dXPos]
            // The distance above the first grid line is proportional to the value. For example,
            // with xMin 0, xMax 100 and dY 120, a value of 50 lands 60px above that line.
            val pointY = (yValue - data.chartData.xMin) * (dY / dXValue)

            PointF(tickLine.startX, first.startY - pointY.toFloat())
        }
    }

    /**
     * The paint order puts the path over the grid, the dots over the path and the value label on
     * top. Nothing is drawn until a state exists.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        state?.let {
            drawGridLines(canvas)
            drawTickLines(canvas)
            drawXLabels(canvas, it)
            drawTitle(canvas, it)
            drawGridLabels(canvas, it)
            drawChartPath(canvas)
            drawPoints(canvas)
            drawTopLabel(canvas, it)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds = RectF(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            w - paddingRight.toFloat(),
            h - paddingBottom.toFloat()
        )
        state?.let { setState(it, true) }
    }

    /**
     * A line segment that carries its own paint. length is the horizontal extent only, which is
     * the width used for the first grid line.
     */
    private data class Line(
        val startX: Float,
        val startY: Float,
        val stopX: Float,
        val stopY: Float,
        val paint: Paint
    ) {
        val length: Float = abs(stopX - startX)
    }
}
