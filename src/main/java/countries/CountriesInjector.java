package countries;

import app.countries.CountriesFragment;

/**
 * Implemented by the fragment component; fills the injected fields of the country list.
 */
public interface CountriesInjector {
    void injectCountriesFragment(CountriesFragment fragment);
}
