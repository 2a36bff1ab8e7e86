/*
 * Holds the list of country items the fragment renders.
 */
package app.countries

data class CountriesViewState(val countryItems: List<CountryListItem>)
