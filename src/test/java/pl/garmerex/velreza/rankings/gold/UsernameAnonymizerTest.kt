/*
 * Checks ranking-name anonymising: two letters stay as they are, three keep both ends around one
 * dot, and six keep the first two and last one with three dots.
 */
package pl.garmerex.velreza.rankings.gold

import org.junit.Assert.assertEquals
import org.junit.Test

class UsernameAnonymizerTest {
    @Test
    fun rankingNamesKeepTheirEndsAndHideTheMiddle() {
        val anonymizer = UsernameAnonymizer()
        assertEquals("ab", anonymizer.anonymize("ab"))
        assertEquals("a.c", anonymizer.anonymize("abc"))
        assertEquals("ab...f", anonymizer.anonymize("abcdef"))
    }
}
