/*
 * Common contract for turning a millisecond duration into display text.
 */
package app.format

interface DurationFormatter {
    fun format(duration: Long): String
}
