/*
 * Drives a paged arena ranking screen: state holds the loading, error, item and paging flags, and
 * effects carries one-shot requests such as showing an ID card or pinning the user's own row.
 * Every load goes through loadPage, which serves a page from pagesCache when it can and otherwise
 * fetches it with the cursor stored in state by the previous fetch. applyPage then records the new
 * cursor, resolves the user's row once, caches the merged list and publishes it. Navigation calls
 * are ignored while a load is in flight.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenaranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import rankingdata.ArenaRankingPage
import rankingdata.PageInfo
import rankingdata.PrizeItem
import dispatch.DispatcherProvider
import rankingui.ArenaRankingItem
import rankingui.ArenaRankingPageState
import results.ClaimResult
import results.ErrorDetail
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay
import utils.RemoteConfig
import app.analytics.logError
import app.analytics.requireValue
import utils.savedStateValue
import pl.garmerex.velreza.online.network.data.SelderixLeaderboardRecord
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import delegates.ArenaRankingDelegate

class ArenaRankingPageViewModel(
    private val arenaRankingDelegate: ArenaRankingDelegate,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(dispatcherProvider), ArenaRankingDelegate by arenaRankingDelegate {

    /**
     * Every update below copies the current value and assigns only when it differs, so observers
     * are not notified of an unchanged state; while the value is null the update is skipped.
     */
    private val stateData = MutableLiveData<ArenaRankingPageState>()
    val state: LiveData<ArenaRankingPageState> = stateData

    private val effectsData = SingleLiveEvent<ArenaRankingPageViewEffect>()
    val effects: LiveData<ArenaRankingPageViewEffect> = effectsData

    /**
     * Read from saved state under KEY_PAGE_DATA; its tournament selects the ranking being paged,
     * and its optional key selects the month header source.
     */
    private val pageData: PrizeItem = savedStateValue(savedStateHandle, KEY_PAGE_DATA)
    /**
     * Keyed by requested page number and holding lists already merged with the sticky copy, so a
     * cached page displays as it did when fetched; entries are never removed.
     */
    private val pagesCache = mutableMapOf<Int, List<ArenaRankingItem>>()

    /**
     * Filled at most once by ensureUserItem and then reused for every page's sticky handling.
     */
    private var userItem: ArenaRankingItem? = null

    init {
        launch {
            // Seeds the state before loading so loadPage and its helpers find a non-null value to
            // copy.
            stateData.value = ArenaRankingPageState(
                isLoading = true,
                isError = false,
                hasItems = false,
                isEmpty = false,
                page = PageInfo(page = 1),
            )
            loadPage(stateData.requireValue().page.page)
        }
    }

    fun loadNextPage() = launch {
        val lastPageState = stateData.requireValue()
        if (lastPageState.isLoading || lastPageState.page.isLast) return@launch

        val nextPage = lastPageState.page.page + 1
        stateData.value?.let { current ->
            val newState = current.copy(page = lastPageState.page.copy(page = nextPage))
            if (newState != stateData.value) {
                stateData.value = newState
            }
        }

        loadPage(nextPage)
    }

    fun loadPreviousPage() = launch {
        val lastPageState = stateData.requireValue()
        // Page 1 is the floor.
        if (lastPageState.isLoading || lastPageState.page.page <= 1) return@launch

        val prevPage = lastPageState.page.page - 1
        stateData.value?.let { current ->
            val newState = current.copy(page = lastPageState.page.copy(page = prevPage))
            if (newState != stateData.value) {
                stateData.value = newState
            }
        }

        loadPage(prevPage)
    }

    fun refreshPage() = launch {
        val lastPageState = stateData.requireValue()
        if (lastPageState.isLoading) return@launch
        // The 2000 ms pause only happens inside loadPageInternal, so when the current page is
        // cached the refresh redisplays the cached list without fetching.
        loadPage(stateData.requireValue().page.page, delayMillis = 2000L)
    }

    fun showIdCard(onlineId: String) {
        effectsData.value = ArenaRankingPageViewEffect.ShowIdCard(
            onlineId = onlineId,
            animated = true,
        )
    }

    private suspend fun loadPage(page: Int, delayMillis: Long = 0L) {
        // Try getting page loaded just from cache first
        val cachedPage = pagesCache[page]

        if (cachedPage != null) {
            showItems(cachedPage)
            return
        }

        // On a cache miss the cursor comes from state, that is, the one returned by the most
        // recent successful fetch.
        loadPageInternal(page, stateData.requireValue().page.cursor, delayMillis)

    }

    private suspend fun loadPageInternal(page: Int, cursor: String?, delayMillis: Long) {
        // Paginate the ranking
        showLoading()
        // showLoading runs first so isLoading stays set during the delay, which makes the
        // navigation guards reject further calls.
        delay(delayMillis)
        loadMonthHeader()

        val tournament = pageData.tournament

        val result = fetchPage(
            id = tournament.tournamentId,
            seasonId = tournament.seasonId,
            cursor = cursor,
        )
        if (result is ClaimResult.ErrorResult) {
            return showError(result.error)
        }
        if (result !is ClaimResult.SuccessResult) return

        applyPage(result.value, page)
    }


    private suspend fun loadMonthHeader() {
        val key = pageData.key ?: return

        // Only runs while no items are shown, so the header is fetched before the first page is
        // displayed and not again once items exist.
        if (stateData.requireValue().items.isNotEmpty()) return

        // size = 3 asks for just the top entries, and the remote arenaRanking flag decides whether
        // the response may be cached. A failed fetch leaves the header unchanged.
        fetchPage(
            id = key.tournamentId,
            seasonId = key.seasonId,
            size = 3,
            cached = RemoteConfig.arenaRanking.isEnabled(),
        ).asSuccess()?.value?.let { rankingPage ->
            stateData.value?.let { current ->
                val newState = current.copy(
                    fetchedItems = rankingPage.items,
                    monthLabel = previousMonthLabel(),
                )
                if (newState != stateData.value) {
                    stateData.value = newState
                }
            }
        }
    }

    /**
     * Produces the standalone month name (LLLL) in the default locale with its first letter
     * titlecased, followed by the year after moving one month back. In January this yields
     * December of the prior year, because Calendar.add rolls the year.
     */
    private fun previousMonthLabel(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        val format = SimpleDateFormat("LLLL", Locale.getDefault())
        val monthName = format.format(calendar.time).replaceFirstChar { it.titlecase() }
        return "$monthName ${calendar.get(Calendar.YEAR)}"
    }

    private fun stickyItemEffect(
        leaderboardRecords: List<ArenaRankingItem>,
        userItem: ArenaRankingItem,
    ): ArenaRankingPageViewEffect.AddStickyItem {
        // The lookup uses equals, so the user's row is pinned at its position only when it matches
        // a page item exactly.
        val index = leaderboardRecords.indexOf(userItem)
        if (index != -1) return ArenaRankingPageViewEffect.AddStickyItem(
            item = userItem,
            index = index,
        )

        // Lower rank numbers come first. With page ranks 21 to 40, a user ranked 5 gets index -1
        // (above the page) and one ranked 50 gets index 20, the list size (below it). first()
        // needs a non-empty list, which showItems ensures by returning early.
        return if (userItem.rank < leaderboardRecords.first().rank) {
            ArenaRankingPageViewEffect.AddStickyItem(
                item = userItem,
                index = -1,
            )
        } else {
            ArenaRankingPageViewEffect.AddStickyItem(
                item = userItem,
                index = leaderboardRecords.size,
            )
        }
    }

    private suspend fun ensureUserItem(record: SelderixLeaderboardRecord?): ArenaRankingItem? {
        // Once a row is cached, loadUserItem is not called again, so later records never replace
        // it; a null record with no cached row yields null.
        if (record == null || userItem != null) return userItem

        userItem = loadUserItem(record)
        return userItem
    }

    // Adds a copy of the first or last item, depending on which side of the page the sticky item ranks
    private fun mergeSticky(
        sticky: ArenaRankingItem?,
        list: List<ArenaRankingItem>,
    ): List<ArenaRankingItem> {
        if (sticky == null) return list
        if (list.isEmpty()) return list
        if (list.contains(sticky)) return list
        // Example: ranks 11 to 20 with sticky rank 3 become 11, 11, 12 … 20, eleven entries; with
        // sticky rank 50 the 20 is repeated at the end instead.
        return if (sticky.rank < list.first().rank) {
            listOf(list.first()) + list
        } else {
            list + list.last()
        }
    }

    private fun showError(error: ErrorDetail) {
        logError("ERROR LOADING RANKING ITEMS: $error")

        // Clears hasItems and isEmpty so only the error view shows; items and page are kept, so a
        // retry reuses the same page number.
        stateData.value?.let { current ->
            val newState = current.copy(
                isLoading = false,
                isError = true,
                hasItems = false,
                isEmpty = false,
            )
            if (newState != stateData.value) {
                stateData.value = newState
            }
        }
    }

    private fun showLoading() {
        stateData.value?.let { current ->
            val newState = current.copy(isLoading = true)
            if (newState != stateData.value) {
                stateData.value = newState
            }
        }
    }

    private fun showItems(items: List<ArenaRankingItem>) {
        stateData.value?.let { current ->
            val newState = current.copy(
                isLoading = false,
                isError = false,
                hasItems = items.isNotEmpty(),
                isEmpty = items.isEmpty(),
                items = items,
            )
            if (newState != stateData.value) {
                stateData.value = newState
            }
        }
        if (items.isEmpty()) {
            return
        }

        // Emitted after the new state on every display, including cache hits.
        userItem?.let { effectsData.value = stickyItemEffect(items, it) }
    }

    private suspend fun applyPage(pageData: ArenaRankingPage, page: Int) {
        // The cursor is stored first so the next forward load reads it from state.
        updateCursor(pageData.cursor, page)

        val usersRecord = pageData.userRecord
        ensureUserItem(usersRecord)

        // Uses the row resolved just above, so the first page already gets the edge copy when its
        // response carries a user record.
        val pageItems = mergeSticky(userItem, pageData.items)

        pagesCache[page] = pageItems

        showItems(pageItems)
    }

    private fun updateCursor(cursor: String?, page: Int) {
        stateData.value?.let { current ->
            val newState = current.copy(
                page = current.page.copy(
                    lastPage = if (cursor == null) page else page + 1,
                    cursor = cursor,
                ),
            )
            if (newState != stateData.value) {
                stateData.value = newState
            }
        }
    }

    companion object {
        /**
         * Key under which the PrizeItem must be placed in saved state; savedStateValue reads it
         * when the view model is constructed.
         */
        const val KEY_PAGE_DATA = "key_page_data"
    }

}
