package countries;

import app.countries.CountriesFragment;

public interface CountriesInjector {
    /**
     * Implemented by the fragment component; sets the country list's adapter and layout fields.
     */
    void injectCountriesFragment(CountriesFragment fragment);
}
