package app.assets

import android.content.Context
import appconfig.AppConfigProvider
import com.squareup.moshi.Moshi
import java.io.IOException
import pl.garmerex.velreza.appconfig.AppConfig

/**
 * Reads the local app config (remote-config overrides, debug console flag) from the JSON asset
 * app_config.json. Without that asset every value keeps its default.
 */
class JsonAssetsReader(
    private val context: Context,
    private val moshi: Moshi,
) : AppConfigProvider {
    override fun getAppConfig(): AppConfig {
        val json = try {
            context.assets.open(APP_CONFIG_ASSET).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            return AppConfig()
        }
        return moshi.adapter(AppConfig::class.java).fromJson(json) ?: AppConfig()
    }

    private companion object {
        const val APP_CONFIG_ASSET = "app_config.json"
    }
}
