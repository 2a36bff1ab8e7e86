/*
 * Reports the app's current locale from the configuration captured at construction.
 */
package app.analytics

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class LocaleProvider(appContext: Context) : LocaleProvider2 {
    private val configuration: Configuration = appContext.resources.configuration

    override fun getLocale(): Locale {
        // From Android N the configuration holds a locale list; index 0 is the primary locale.
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
        return locale
    }
}
