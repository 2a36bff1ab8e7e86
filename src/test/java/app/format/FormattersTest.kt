package app.format

import org.junit.Assert.assertEquals
import org.junit.Test

class FormattersTest {
    @Test
    fun countdownsShowAsTheScreensPrintThem() {
        assertEquals("62:05", MinuteSecondFormatter().format(3_725_000))
        assertEquals("1d 01h 01m", DayHourMinuteFormatter().format(90_061_000))
    }
}
