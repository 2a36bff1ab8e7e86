/*
 * Loads the engine config through Moshi and checks two tuning values, with an error logger that
 * records every exception it is given. An empty list of recorded exceptions at the end shows that
 * loading went through without any reported failure.
 */
package velreza.search

import com.squareup.moshi.Moshi
import logging.ErrorLogger
import org.junit.Assert.assertEquals
import org.junit.Test

class EngineConfigLoaderTest {
    @Test
    fun theEngineIsTunedFromTheRemoteConfig() {
        val errors = mutableListOf<Throwable>()
        // Only recordException keeps anything. Its list is what the last assertion checks.
        val logger = object : ErrorLogger {
            override fun log(key: String, message: String) = Unit
            override fun setCustomKey(key: String, value: String?) = Unit
            override fun setUserId(userId: String) = Unit
            override fun recordException(throwable: Throwable) {
                errors += throwable
            }
        }
        val config = EngineConfigLoader(Moshi.Builder().build(), logger).loadEngineConfig()
        // The remote default blurs the evaluation by 18; the class alone would give 24.
        assertEquals(18, config.evalBlur)
        // The percentage of random moves at hard difficulty comes from the same loaded config.
        assertEquals(12, config.hardRandomMovePercentage)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
