/*
 * Immutable screen state: loading and error flags plus the rows the adapter shows.
 */
package pl.garmerex.velreza.rankings.country

import adapter.AdapterItem

data class CountryRankingViewState(
    val isLoadingVisible: Boolean,
    val isSomethingWentWrongVisible: Boolean,
    val rankingItems: List<AdapterItem>
)
