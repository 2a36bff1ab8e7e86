/*
 * Splits a millisecond duration into whole days plus zero-padded remaining hours and minutes,
 * dropping seconds; for example 90,061,000 ms gives "1d 01h 01m".
 */
package app.format

import java.util.Locale
import java.util.concurrent.TimeUnit

class DayHourMinuteFormatter : DurationFormatter {

    override fun format(duration: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(duration)
        val hours = TimeUnit.MILLISECONDS.toHours(duration) - TimeUnit.DAYS.toHours(days)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.DAYS.toMinutes(days) - TimeUnit.HOURS.toMinutes(hours)

        // The ENGLISH locale keeps the padded digits ASCII whatever the device locale is.
        val hoursString = String.format(Locale.ENGLISH, "%02d", hours)
        val minutesString = String.format(Locale.ENGLISH, "%02d", minutes)

        return "${days}d ${hoursString}h ${minutesString}m"
    }
}
