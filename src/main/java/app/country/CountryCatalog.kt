/*
 * Looks up one Country by code or lists all of them.
 */
package app.country

interface CountryCatalog {
    fun findByCode(countryCode: String): Country

    fun getAllCountries(): List<Country>
}
