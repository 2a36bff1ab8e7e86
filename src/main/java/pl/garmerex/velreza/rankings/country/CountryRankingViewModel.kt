/*
 * Loads a country leaderboard for the room and rules type passed in the saved-state bundle, turns
 * it into list adapter items exposed through viewState, and sends one-off dialogs through effects.
 * Creating the view model starts loadCountryRanking, which sets a fresh loading state, fetches up
 * to 10 entries for the user's country, clears the loading flag and passes the result on. The
 * result leads to the ranking list, a placeholder when the server answers 404, or an error state.
 * Every later update copies the current state, so all paths rely on loadCountryRanking having set
 * it first. Cup icons and frames come from a companion map for positions 1–3, with a fallback for
 * every other position.
 */
package pl.garmerex.velreza.rankings.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.requireBundle
import app.analytics.requireString
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.UserDelegate
import app.country.Country
import app.country.CountryCatalog
import app.remote.ApiClient
import app.remote.api.ApiFailure
import app.remote.api.ApiResult
import dispatch.DispatcherProvider
import online.welrolor.User
import pl.garmerex.velreza.online.network.data.CountryRank
import pl.garmerex.velreza.R
import ranking.CountryRankingItem
import ranking.CountryRankingRulesItem
import ranking.CountryRankingTopItem
import ranking.NoRankingItem
import adapter.AdapterItem
import rules.RulesRepository

class CountryRankingViewModel(
    private val apiClient: ApiClient,
    private val rulesHandler: RulesRepository,
    private val countryProvider: CountryCatalog,
    private val userDelegate: UserDelegate,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider),
    UserDelegate by userDelegate {

    /**
     * Holds the current screen state; it stays null until loadCountryRanking assigns it, and each
     * copy-based update below is skipped while it is null.
     */
    private val mutableViewState: MutableLiveData<CountryRankingViewState> = MutableLiveData()
    val viewState: LiveData<CountryRankingViewState> = mutableViewState

    /**
     * One-off effects such as dialogs go through this separate event rather than through the view
     * state.
     */
    private val mutableEffects = SingleLiveEvent<CountryRankingViewEffect>()
    val effects: LiveData<CountryRankingViewEffect> = mutableEffects

    /**
     * Read once from the saved-state bundle; roomId selects the leaderboard to fetch and rulesType
     * picks the header's flag and name resources.
     */
    private val roomId: String = savedStateHandle.requireBundle().requireString(
        "extra_room_id"
    )

    private val rulesType: String = savedStateHandle.requireBundle().requireString(
        "extra_rules_type"
    )

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        launchScoped {
            loadCountryRanking()
        }
    }

    /**
     * Success data pairs the user's own country rank, which may be null, with the top list.
     */
    private fun handleRankingResult(
        result: ApiResult<Pair<CountryRank?, List<CountryRank>>>,
        user: User
    ) {
        when (result) {
            is ApiResult.Error -> {
                handleRankingError(result.error)
            }
            is ApiResult.Success -> {
                showRankingList(result.data, user)
            }
        }
    }

    /**
     * A 404 server failure means no ranking and shows the placeholder; other server failures and
     * every Code failure hide loading, show the error flag and clear the items.
     */
    private fun handleRankingError(error: ApiFailure) {
        when (error) {
            is ApiFailure.Server -> {
                if (error.apiError.status == 404) {
                    // No ranking
                    showPlaceholderRanking()
                } else {
                    mutableViewState.value?.let { viewState ->
                        val newState = viewState.copy(
                            isLoadingVisible = false,
                            isSomethingWentWrongVisible = true,
                            rankingItems = emptyList()
                        )
                        // Assigning only when the state differs avoids notifying observers again
                        // with an identical state.
                        if (newState != mutableViewState.value) {
                            mutableViewState.value = newState
                        }
                    }
                }
            }
            is ApiFailure.Code -> {
                // Code 104 also emits the no-internet dialog before the error state is set.
                if (error.code == 104) {
                    mutableEffects.value =
                        CountryRankingViewEffect.ShowNoInternetConnectionDialog
                }
                mutableViewState.value?.let { viewState ->
                    val newState = viewState.copy(
                        isLoadingVisible = false,
                        isSomethingWentWrongVisible = true,
                        rankingItems = emptyList()
                    )
                    if (newState != mutableViewState.value) {
                        mutableViewState.value = newState
                    }
                }
            }
        }
    }

    /**
     * Builds the rows in this order: the rules header, one top row per returned country in the
     * order received, then optionally a separate row for the user's own country.
     */
    private fun showRankingList(
        data: Pair<CountryRank?, List<CountryRank>>,
        user: User
    ) {
        val myCountryRank: CountryRank? = data.first
        val topCountries: List<CountryRank> = data.second
        val items = mutableListOf<AdapterItem>(
            CountryRankingRulesItem(
                rulesHandler.getRulesFlagResId(rulesType),
                rulesHandler.getRulesLongNameResId(rulesType)
            )
        )
        topCountries.forEach { rank ->
            val country: Country = countryProvider.findByCode(rank.countryCode)
            items.add(
                CountryRankingTopItem(
                    cupIconResId = getRankBadgeIconRes(rank.position),
                    innerFrameDrawableResId = getRankBadgeFrameRes(rank.position),
                    countryFlagResId = country.flagResId,
                    countryName = country.getDisplayName(),
                    rankPosition = rank.position,
                    rankPoints = rank.score.toString(),
                    isSelected = isCurrentUserRank(myCountryRank, rank)
                )
            )
        }
        // With no rank for the user, a highlighted row for the user's country is appended with
        // position -1 and "-" as points.
        if (myCountryRank == null) {
            items.add(
                CountryRankingItem(
                    countryFlagResId = user.country.flagResId,
                    countryName = user.country.getDisplayName(),
                    rankPosition = -1,
                    rankPoints = "-",
                    dividerVisible = true,
                    isSelected = true
                )
            )
        } else if (myCountryRank.position > topCountries.size) {
            // Only ranks beyond the list length get their own row, e.g. position 14 with 10 top
            // entries; position 7 is expected inside the list and is highlighted there instead.
            items.add(
                CountryRankingItem(
                    countryFlagResId = user.country.flagResId,
                    countryName = user.country.getDisplayName(),
                    rankPosition = myCountryRank.position,
                    rankPoints = myCountryRank.score.toString(),
                    dividerVisible = true,
                    isSelected = true
                )
            )
        }
        // A successful list clears both the loading and error flags.
        mutableViewState.value?.let { viewState ->
            val newState = viewState.copy(
                isLoadingVisible = false,
                isSomethingWentWrongVisible = false,
                rankingItems = items
            )
            if (newState != mutableViewState.value) {
                mutableViewState.value = newState
            }
        }
    }

    /**
     * Shows the rules header, three empty podium rows with medal badges, a transparent flag, blank
     * names and "-" points, then the no-ranking row.
     */
    private fun showPlaceholderRanking() {
        val items = mutableListOf<AdapterItem>(
            CountryRankingRulesItem(
                rulesHandler.getRulesFlagResId(rulesType),
                rulesHandler.getRulesLongNameResId(rulesType)
            )
        )
        (1..3).forEach { position ->
            items.add(
                CountryRankingTopItem(
                    cupIconResId = getRankBadgeIconRes(position),
                    innerFrameDrawableResId = getRankBadgeFrameRes(position),
                    countryFlagResId = android.R.color.transparent,
                    countryName = "",
                    rankPosition = position,
                    rankPoints = "-",
                    isSelected = false
                )
            )
        }
        items.add(
            NoRankingItem()
        )
        mutableViewState.value?.let { viewState ->
            val newState = viewState.copy(
                isLoadingVisible = false,
                isSomethingWentWrongVisible = false,
                rankingItems = items
            )
            if (newState != mutableViewState.value) {
                mutableViewState.value = newState
            }
        }
    }

    /**
     * Matches by position only, not by country code; a null own rank never selects a row.
     */
    private fun isCurrentUserRank(myCountryRank: CountryRank?, rank: CountryRank) =
        if (myCountryRank == null) {
            false
        } else {
            myCountryRank.position == rank.position
        }

    /**
     * Positions 1–3 get their cup icon; any other position, e.g. 4, falls back to the transparent
     * default.
     */
    private fun getRankBadgeIconRes(position: Int): Int {
        return (rankBadges[position]?.first ?: defaultRankBadge.first)
    }

    /**
     * Same lookup for the frame, falling back to the generic frame.
     */
    private fun getRankBadgeFrameRes(position: Int): Int {
        return (rankBadges[position]?.second ?: defaultRankBadge.second)
    }

    /**
     * Public, so it can be called again; each call replaces the state with a fresh loading state,
     * which is also the non-null base the later copies need.
     */
    fun loadCountryRanking() = launchScoped {
        mutableViewState.value = CountryRankingViewState(
            isLoadingVisible = true,
            isSomethingWentWrongVisible = false,
            rankingItems = emptyList()
        )
        // The user is read once and reused for the request's country code and for the user's own
        // row.
        val user = getUserState()
        val result = apiClient.getCountryLeaderboard(
            roomId,
            countryCode = user.country.code,
            timeFrame = app.remote.Country.COUNTRY,
            limit = 10
        )
        // Loading is hidden before the result is handled; each handler also sets it to false.
        mutableViewState.value?.let { viewState ->
            val newState = viewState.copy(isLoadingVisible = false)
            if (newState != mutableViewState.value) {
                mutableViewState.value = newState
            }
        }
        handleRankingResult(result, user)
    }

    companion object {
        /**
         * Keyed by rank position: cup icon first, frame second.
         */
        private val rankBadges = mapOf(
            1 to Pair(
                R.drawable.ic_rank_cup_gold,
                R.drawable.frame_rank_gold_no_shadow
            ),
            2 to Pair(
                R.drawable.ic_rank_cup_silver,
                R.drawable.frame_rank_silver_no_shadow
            ),
            3 to Pair(
                R.drawable.ic_rank_cup_brown,
                R.drawable.frame_rank_brown_no_shadow
            )
        )
        /**
         * Fallback for every other position: a transparent icon and the generic frame.
         */
        private val defaultRankBadge = Pair(
            android.R.color.transparent,
            R.drawable.frame_rank_above_no_shadow
        )
    }
}
