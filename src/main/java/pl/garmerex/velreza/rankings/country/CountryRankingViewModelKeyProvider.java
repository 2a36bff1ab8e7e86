package pl.garmerex.velreza.rankings.country;

import dagger.internal.Preconditions;

public final class CountryRankingViewModelKeyProvider {

    /**
     * Derived from the view model name, so editing that string changes this key.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(CountryRankingViewModelName.getViewModelName());
    }
}
