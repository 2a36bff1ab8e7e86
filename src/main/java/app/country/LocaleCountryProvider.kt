/*
 * Takes the default country code from the default locale's region.
 */
package app.country

import java.util.Locale

class LocaleCountryProvider : CountryCodeProvider {
    override fun defaultCountryCode(): String = Locale.getDefault().country
}
