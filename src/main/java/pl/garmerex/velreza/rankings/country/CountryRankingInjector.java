package pl.garmerex.velreza.rankings.country;

public interface CountryRankingInjector {
    /**
     * The component from CountryRankingActivityBase.d() must implement this, or injection throws.
     */
    void inject(CountryRankingActivity activity);
}
