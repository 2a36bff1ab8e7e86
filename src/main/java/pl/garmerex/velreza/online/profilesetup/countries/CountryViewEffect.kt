/*
 * Country view model events: scroll to a list position, or report the chosen country.
 */
package pl.garmerex.velreza.online.profilesetup.countries

import app.countries.CountryListItem

sealed class CountryViewEffect {
    data class ScrollToSelectedItem(val position: Int) : CountryViewEffect()

    data class ChooseCountry(val countryItem: CountryListItem) : CountryViewEffect()
}
