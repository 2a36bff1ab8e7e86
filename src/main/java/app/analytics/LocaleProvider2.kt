/*
 * Declares a single source for the Locale that callers should use.
 */
package app.analytics

import java.util.Locale

interface LocaleProvider2 {
    fun getLocale(): Locale
}
