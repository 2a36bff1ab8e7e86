/*
 * Formats milliseconds as total minutes and zero-padded seconds; minutes are not capped, so
 * 3,725,000 ms gives "62:05".
 */
package app.format

import java.util.Locale
import java.util.concurrent.TimeUnit

class MinuteSecondFormatter : DurationFormatter {

    override fun format(duration: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes)

        return String.format(Locale.ENGLISH, "%d:%02d", minutes, seconds)
    }
}
