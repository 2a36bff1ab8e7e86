/*
 * Checks that the Moshi adapter for AppConfig reads the rc_override object into
 * remoteConfigOverride, leaves debugConsoleActive false when that key is absent, and writes JSON
 * that reads back to an equal object.
 */
package pl.garmerex.velreza.appconfig

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class AppConfigJsonTest {
    private val adapter = Moshi.Builder().build().adapter(AppConfig::class.java)

    @Test
    fun localConfigReadsOverridesAndDefaultsTheRest() {
        val config = adapter.fromJson("""{"rc_override":{"engineConfig":"x"}}""")!!
        assertEquals(mapOf("engineConfig" to "x"), config.remoteConfigOverride)
        assertFalse(config.debugConsoleActive)
        assertEquals(config, adapter.fromJson(adapter.toJson(config)))
    }
}
