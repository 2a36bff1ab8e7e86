/*
 * Static setters through which the injection component fills the country list fragment's adapter,
 * item decoration and grid layout manager. Each setter only assigns the fragment field, with no
 * null check.
 */
package app.countries;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The component's setters of the country list's injected fields.
 */
public final class CountriesFragmentInjector {
    public static void injectAdapter(CountriesFragment fragment, CountryListAdapter adapter) {
        fragment.countriesAdapter = adapter;
    }

    public static void injectItemDecoration(CountriesFragment fragment, RecyclerView.ItemDecoration decoration) {
        fragment.countriesItemDecoration = decoration;
    }

    public static void injectLayoutManager(CountriesFragment fragment, GridLayoutManager layoutManager) {
        fragment.gridLayoutManager = layoutManager;
    }
}
