package app.country

interface CountryCodeProvider {
    /**
     * The two-letter region code of the user's country, or empty when it is not known.
     */
    fun defaultCountryCode(): String
}
