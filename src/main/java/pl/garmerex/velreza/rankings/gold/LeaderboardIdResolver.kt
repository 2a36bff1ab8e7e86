/*
 * Substitutes a country code for the {country_code} placeholder; a null code leaves the template
 * unchanged.
 */
package pl.garmerex.velreza.rankings.gold

class LeaderboardIdResolver {

    fun resolveLeaderboardId(idTemplate: String, countryCode: String? = null): String =
        countryCode?.let {
            idTemplate.replace("{country_code}", it)
        } ?: idTemplate
}
