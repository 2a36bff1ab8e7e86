package pl.garmerex.velreza.rankings.country;

import androidx.recyclerview.widget.RecyclerView;

import ranking.RankingItemTypes;

public final class CountryRankingFieldInjector {

    /**
     * Sets countryRankingItemDecoration from the given decoration.
     */
    public static void setAdapter(CountryRankingActivity activity, RecyclerView.ItemDecoration dec) {
        activity.countryRankingItemDecoration = dec;
    }

    /**
     * Sets countryRankingListAdapter. Both fields are written directly, so neither may be private.
     */
    public static void setLoader(CountryRankingActivity activity,
                                 RankingItemTypes adapter) {
        activity.countryRankingListAdapter = adapter;
    }
}
