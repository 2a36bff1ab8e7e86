package appconfig

import pl.garmerex.velreza.appconfig.AppConfig

/**
 * Gives the local app configuration, whose remote-config overrides RemoteConfigManager applies.
 */
fun interface AppConfigProvider {
    fun getAppConfig(): AppConfig
}
