/*
 * Formats integers with spaces between thousand groups, so 1234567 becomes "1 234 567", through
 * one DecimalFormat kept per instance.
 */
package app.format

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NumberFormatter {

    private val symbols = DecimalFormatSymbols(Locale.US).apply {
        groupingSeparator = ' '
    }

    private val decimalFormat

            = DecimalFormat(
        "###,###",
        symbols
    )

    fun format(value: Int): String {
        return decimalFormat.format(value)
    }
}
