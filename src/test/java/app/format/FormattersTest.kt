package app.format

import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {
    @Test
    fun countdownsShowAsTheScreensPrintThem() {
        assertEquals("62:05", MinuteSecondFormatter().format(3_725_000))
        assertEquals("1d 01h 01m", DayHourMinuteFormatter().format(90_061_000))
        // The default energy refill time (240 minutes) is over an hour, so hours are shown.
        assertEquals("1:02:05", HourMinuteSecondFormatter().format(3_725_000))
    }
}
