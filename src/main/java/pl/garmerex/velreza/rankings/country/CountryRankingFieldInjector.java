package pl.garmerex.velreza.rankings.country;

import androidx.recyclerview.widget.RecyclerView;

import ranking.RankingItemTypes;

public final class CountryRankingFieldInjector {

    /**
     * Sets itemDecoration from the given RecyclerView.n_2.
     */
    public static void setAdapter(CountryRankingActivity activity, RecyclerView.n_2 dec) {
        activity.itemDecoration = dec;
    }

    /**
     * Sets rankingAdapter. Both fields are written directly, so neither may be private.
     */
    public static void setLoader(CountryRankingActivity activity,
                                 RankingItemTypes adapter) {
        activity.rankingAdapter = adapter;
    }
}
