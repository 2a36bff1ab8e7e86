/*
 * Parses the engine config JSON from RemoteConfigManager with Moshi. It falls back to a default
 * EngineConfig when parsing returns null, and also when any exception is thrown, which it logs
 * first.
 */
package velreza.search

import app.analytics.RemoteConfigManager
import com.squareup.moshi.Moshi
import logging.ErrorLogger
import pl.garmerex.velreza.moves.EngineConfig

class EngineConfigLoader(
    private val moshi: Moshi,
    private val errorLogger: ErrorLogger,
) {

    fun loadEngineConfig(): EngineConfig {
        return try {
            val configJson = RemoteConfigManager.engineConfig
            moshi.adapter(EngineConfig::class.java)
                .fromJson(configJson) ?: EngineConfig()
        } catch (e: Exception) {
            errorLogger.logException(e)
            EngineConfig()
        }
    }
}
