/*
 * Reads the black box configuration JSON from RemoteConfigManager and parses it with the injected
 * Moshi adapter. It falls back to a fixed built-in config when parsing yields null or throws, and
 * passes any exception to the error logger before returning the defaults.
 */
package app.blackbox2

import app.analytics.RemoteConfigManager
import logging.ErrorLogger
import com.squareup.moshi.JsonAdapter
import pl.garmerex.velreza.blackbox.config.BlackBoxConfig

class BlackBoxConfigLoader(
    private val blackBoxConfigJsonAdapter: JsonAdapter<BlackBoxConfig>,
    private val errorLogger: ErrorLogger
) {
    companion object {
        private val defaultConfig = BlackBoxConfig(
            listOf(1, 2, 3, 4, 5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200),
            listOf(20, 50),
            listOf(1, 5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100),
            listOf(1, 5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200),
            listOf(0.05, 0.3)
        )
    }

    fun loadConfig(): BlackBoxConfig {
        return try {
            val blackBoxConfigJson = RemoteConfigManager.blackBoxConfig
            // A null result from fromJson returns the defaults without logging anything.
            blackBoxConfigJsonAdapter.fromJson(blackBoxConfigJson) ?: return defaultConfig
        } catch (e: Exception) {
            errorLogger.logError(e)
            defaultConfig
        }
    }
}
