package pl.garmerex.velreza.rankings.country;

public final class CountryRankingViewModelName {

    /**
     * A literal, so renaming or moving the named class does not update it.
     */
    public static String getViewModelName() {
        return "pl.garmerex.velreza.rankings.country.CountryRankingViewModel";
    }
}
