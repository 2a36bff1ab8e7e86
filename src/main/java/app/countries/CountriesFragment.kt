/*
 * Shows a bottom sheet with a grid of countries and returns the one the user saves to the
 * activity's profile setup flow. Injected fields supply the adapter, layout manager and spacing
 * for the list, so injection must run before onCreateView reads them. Taps and the save button
 * only call CountriesViewModel. Its state LiveData refills the adapter, and its effects either
 * scroll the grid or hand the chosen country to ProfileSetupViewModel and close the sheet.
 * newInstance passes in the country code to select first.
 */
package app.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.requireArguments
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.binding.CountryListBinding
import countries.CountriesInjector
import javax.inject.Inject
import pl.garmerex.velreza.online.profilesetup.ProfileSetupViewModel
import pl.garmerex.velreza.online.profilesetup.countries.CountriesViewModel
import pl.garmerex.velreza.online.profilesetup.countries.CountryViewEffect

class CountriesFragment : BaseBottomSheetFragment() {

    companion object {

        val TAG: String = this::class.java.name

        private const val KEY_SELECTED_COUNTRY_CODE = "key_selected_country_code"

        /**
         * The code is stored under KEY_SELECTED_COUNTRY_CODE and read back in onCreateView.
         */
        fun newInstance(selectedCountryCode: String) = CountriesFragment().withArguments {
            putString(KEY_SELECTED_COUNTRY_CODE, selectedCountryCode)
        }
    }

    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so handleEffect reaches the
     * list only through safe calls.
     */
    private var binding: CountryListBinding? = null

    @Inject
    lateinit var countriesAdapter: CountryListAdapter

    @Inject
    lateinit var countriesItemDecoration: RecyclerView.ItemDecoration

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * The cast throws ClassCastException if the component given is not a CountriesInjector.
     */
    override fun inject(component: Any) = (component as CountriesInjector).injectCountriesFragment(this)

    /**
     * Scoped to this fragment, so a selection made here survives recreation of the sheet.
     */
    private val countriesViewModel by viewModels<CountriesViewModel>()
    /**
     * Shared with the host activity, so the chosen country outlives the dismissed sheet.
     */
    private val profileSetupViewModel by activityViewModels<ProfileSetupViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = CountryListBinding.inflate(inflater, container, false).apply {
            this.countryList.adapter = countriesAdapter
            this.countryList.layoutManager = gridLayoutManager
            this.countryList.addItemDecoration(countriesItemDecoration)
            // With no animator, resubmitted items swap in without change animations when the
            // selection moves.
            this.countryList.itemAnimator = null
            // Saving does not return a country directly; the view model answers with a
            // ChooseCountry effect that handleEffect processes.
            this.countrySaveButton.setDebouncedClickListener(true) {
                countriesViewModel.emitChosenCountry()
            }
        }

        // A tap only reports the code; the adapter is redrawn once the view model publishes new
        // state.
        countriesAdapter.onItemClick = { item ->
            countriesViewModel.selectCountry(item.country.code)
        }

        // Both observers are bound to the view lifecycle, so they stop delivering once
        // onDestroyView runs.
        countriesViewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        countriesViewModel.effects.observe(viewLifecycleOwner) { handleEffect(it) }

        val selectedCountryCode = requireArguments()
            .getString(KEY_SELECTED_COUNTRY_CODE)
        // With no code in the arguments, the list opens with nothing selected; a choice the view
        // model kept across recreation is not overwritten.
        if (selectedCountryCode != null &&
            countriesViewModel.state.value?.countryItems?.none(CountryListItem::isSelected) == true
        ) {
            countriesViewModel.selectCountry(selectedCountryCode)
        }
        binding = dataBinding
        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun renderState(state: CountriesViewState) {
        // The full list is resubmitted on every state change, including the isSelected flags.
        countriesAdapter.submitItems(state.countryItems)
    }

    private fun handleEffect(effect: CountryViewEffect) {
        when (effect) {
            is CountryViewEffect.ScrollToSelectedItem -> {
                binding?.countryList?.scrollToPosition(effect.position)
            }
            is CountryViewEffect.ChooseCountry -> {
                profileSetupViewModel.onCountrySelected(effect.countryItem.country)
                // Unlike dismiss, this also works after the state has been saved, where dismiss
                // would throw.
                dismissAllowingStateLoss()
            }
        }
    }
}
