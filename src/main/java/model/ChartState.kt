package model

/**
 * What ChartView draws: a title under the chart, the x labels (one per tick, blank for none), the
 * y labels (one per grid line) and the plotted values.
 */
data class ChartState(
    val title: String,
    val xData: List<String>,
    val yData: List<String>,
    val chartData: ChartData,
)

/**
 * Plotted values, drawn on the rightmost ticks; xMin maps to the lowest grid line and xMax to the
 * highest.
 */
data class ChartData(
    val yData: List<Float>,
    val xMin: Float,
    val xMax: Float,
)
