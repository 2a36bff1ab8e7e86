/*
 * Holds the country picker's list as state and sends effects to the screen. The constructor wraps
 * every catalog country in a list item and publishes the list in catalog order. selectCountry
 * marks the item whose code matches and then asks the view to scroll to it. emitChosenCountry
 * reports the item that is currently selected.
 */
package pl.garmerex.velreza.online.profilesetup.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.ifValueSet
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.country.CountryCatalog
import app.countries.CountriesViewState
import app.countries.CountryListItem
import dispatch.DispatcherProvider

internal class CountriesViewModel(
    dispatcherProvider: DispatcherProvider,
    countryProvider: CountryCatalog
) : BaseViewModel(dispatcherProvider) {

    private val mutableState: MutableLiveData<CountriesViewState> = MutableLiveData()
    val state: LiveData<CountriesViewState> = mutableState

    private val mutableEffects: SingleLiveEvent<CountryViewEffect> = SingleLiveEvent()
    val effects: LiveData<CountryViewEffect> = mutableEffects

    init {
        val countries = countryProvider.getAllCountries()
            .map { startItem -> CountryListItem(startItem) }

        mutableState.value = CountriesViewState(countries)
    }

    fun emitChosenCountry() {
        // Needs a selected item, since first throws NoSuchElementException when none is marked.
        mutableState.ifValueSet { countriesList ->
            mutableEffects.value = CountryViewEffect.ChooseCountry(countriesList.countryItems.first(CountryListItem::isSelected))
        }
    }

    fun selectCountry(countryCode: String) {
        // Stays 0 when no code matches, leaving nothing selected and scrolling to the top; the
        // comparison is exact and case-sensitive.
        var scrollToItem = 0
        mutableState.ifValueSet { currentState ->

            val countryItems = currentState.countryItems.mapIndexed { index, countryItem ->
                val isSelected = countryItem.country.code == countryCode
                if (isSelected) scrollToItem = index

                CountryListItem(
                        country = countryItem.country,
                        isSelected = isSelected
                )
            }

            mutableState.value?.let { latestState ->
                val newState = latestState.copy(
                        countryItems = countryItems
                )

                // The state is assigned only when the list actually changes, but the scroll effect
                // below is emitted either way.
                if (newState != mutableState.value) {
                    mutableState.value = newState
                }
            }
        }
        mutableEffects.value = CountryViewEffect.ScrollToSelectedItem(scrollToItem)
    }
}
