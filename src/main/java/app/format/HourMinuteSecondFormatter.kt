/*
 * Splits milliseconds into total hours plus remaining minutes and seconds, then picks the clock
 * layout from the remote refill-time setting, which is read on every call.
 */
package app.format

import app.analytics.RemoteConfigManager
import java.util.concurrent.TimeUnit

class HourMinuteSecondFormatter : DurationFormatter {

    override fun format(duration: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(duration)
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours)
        // For example, 3,725,000 ms gives 1 hour, 2 minutes and 5 seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours)

        // Hours are unpadded and can exceed 23; these formats use the default locale, unlike the
        // ENGLISH ones in the sibling formatters.
        val hoursString = String.format("%d", hours)
        val minutesString = String.format("%02d", minutes)
        val secondsString = String.format("%02d", seconds)

        // "1:02:05" only when the remote energy refill time exceeds 60 minutes; otherwise hours are dropped
        // and the result is "02:05".
        return if (RemoteConfigManager.refillingEnergyTime > 60) {
            "$hoursString:$minutesString:$secondsString"
        } else "$minutesString:$secondsString"
    }
}
