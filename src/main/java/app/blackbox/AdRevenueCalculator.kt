package app.blackbox

import app.analytics.roundTo
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import purchases.UserStorage

class AdRevenueCalculator(
    private val userStorage: UserStorage
) {
    // Formats the value with two decimals and strips the decimal point, e.g. 0.05 -> "005".
    private fun formatUnitValue(value: Double): String =
        String.format(Locale.US, "%.2f", value).replace(".", "")

    // Returns how many new units of doubleValue the accumulated revenue covers, and the unit label.
    fun applyRevenue(doubleValue: Double, microValue: Long): Pair<Int, String> {
        val currentMap = userStorage.getDoubleIntMap()
        val truncRevenue = (microValue / 1E6).roundTo(2, RoundingMode.FLOOR)
        val added = doubleValue
        val persistedCount = currentMap[added] ?: 0
        // Counts only whole units beyond those already recorded. For example, 1_230_000 micros
        // floors to 1.23; with an added value of 0.5 and 1 stored: (1.23 - 0.5) / 0.5 = 1.46,
        // giving 1.
        val toApply = BigDecimal.valueOf(truncRevenue)
            .subtract(BigDecimal.valueOf(added).multiply(BigDecimal.valueOf(persistedCount.toLong())))
            .divide(BigDecimal.valueOf(added), 0, RoundingMode.DOWN)
            .toInt()

        val updatedMap = currentMap.toMutableMap()
        // Stores the running count so later calls count only new units.
        updatedMap[added] = persistedCount + toApply
        userStorage.saveDoubleIntMap(updatedMap)
        return Pair(toApply, formatUnitValue(doubleValue))
    }

    companion object
}
