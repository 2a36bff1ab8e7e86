/*
 * Holds app settings read from JSON: remote-config override values and a debug console flag, both
 * defaulted when absent.
 */
package pl.garmerex.velreza.appconfig

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AppConfig(
    @Json(name = "rc_override")
    val remoteConfigOverride: Map<String, Any> = mapOf(),
    @Json(name = "debug_console_active")
    val debugConsoleActive: Boolean = false
)
