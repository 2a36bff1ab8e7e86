/*
 * Shows the hour-of-day and minute parts of milliseconds without padding, so 25 hours wraps round
 * to "1h:0m".
 */
package app.format

class HourMinuteFormatter : DurationFormatter {

    override fun format(duration: Long): String {
        val minutes = duration / 60000 % 60
        val hours = duration / 3600000 % 24

        return "${hours}h:${minutes}m"
    }
}
