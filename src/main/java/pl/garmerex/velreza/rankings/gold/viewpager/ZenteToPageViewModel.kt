/*
 * Loads the first 100 rows of one leaderboard, maps them into ranking items and exposes them as
 * LiveData state, along with one-shot effects for the fragment. The init block seeds a loading
 * state and then calls loadEntries, which fetches the rows, hides progress and routes the result
 * to the error or success handler. A success that carries the user's own entry publishes the rows,
 * adds the user's row and emits a sticky effect for it. A success without that entry schedules a
 * delayed retry. Each state change copies the current state and is written only if it differs.
 */
package pl.garmerex.velreza.rankings.gold.viewpager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.remote.api.ApiFailure
import app.remote.api.ApiResult
import app.common.BaseViewModel
import app.delegates.UserDelegate
import dispatch.DispatcherProvider
import app.analytics.requireString
import zenteto.ZenteToPageViewState
import app.ranking.ZenteToItem
import kotlinx.coroutines.delay
import pl.garmerex.velreza.online.network.data.LeaderboardEntry
import pl.garmerex.velreza.rankings.gold.LeaderboardRowMapper
import app.remote.ApiClient

class ZenteToPageViewModel(
    private val apiClient: ApiClient,
    private val zenteToItemMapper: LeaderboardRowMapper,
    private val userDelegate: UserDelegate,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(dispatcherProvider), UserDelegate by userDelegate {

    private val _uiState = MutableLiveData<ZenteToPageViewState>()
    val uiState get() = _uiState as LiveData<ZenteToPageViewState>
    private val _effects = MutableLiveData<ZenteToPageViewEffect>()
    val effects get() = _effects as LiveData<ZenteToPageViewEffect>

    private val leaderboardId: String

    /**
     * Gates the retries: at counts 1, 2 and 3 a retry goes ahead and increments the count, and at
     * 4 retryLoadingEntries stops, so at most three retries follow the first load.
     */
    private var retryCount = 1

    init {
        // Read once from saved state, and every request uses this id.
        leaderboardId = savedStateHandle.requireString("leaderboard_id")
        launch {
            // Seeding a non-null state first matters, because every later update goes through
            // _uiState.value?.copy and would be skipped on null.
            _uiState.value = ZenteToPageViewState(
                progressVisible = true,
                items = emptyList(),
            )
            loadEntries()
        }
    }

    private fun handleError(error: ApiFailure) {
        _uiState.value?.copy(
            errorVisible = true,
            progressVisible = false
        )?.let { newState ->
            if (newState != _uiState.value) {
                _uiState.value = newState
            }
        }

        // Only code 104 triggers the dialog, and other failures just show the error state.
        when (error.code) {
            // no internet connection
            104 -> {
                _effects.value = ZenteToPageViewEffect.ShowNoInternetConnectionDialog
            }
        }
    }

    private suspend fun handleLoadingEntriesSuccess(result: Pair<LeaderboardEntry?, List<LeaderboardEntry>>) {
        val userEntry = result.first
        // Rows are mapped before the branch, so they are still shown through the retry path when
        // the user's entry is missing.
        val items = mapToZenteToItems(result.second)
        when {
            userEntry != null -> {
                _uiState.value?.copy(
                    items = items,
                    errorVisible = false
                )?.let { newState ->
                    if (newState != _uiState.value) {
                        _uiState.value = newState
                    }
                }
                handleLoadingUserEntrySuccess(userEntry)
            }
            else -> {
                retryLoadingEntries(items)
            }
        }
    }

    private suspend fun handleLoadingUserEntrySuccess(entry: LeaderboardEntry) {
        val onlineId = getUserState().onlineId
        val item = zenteToItemMapper.toRow(onlineId, entry)
        // The request asks for 100 rows, so a user ranked beyond 100 is not in the list: position
        // 250 is appended as the last row, while position 42 is left to the fetched rows.
        if (item.position > 100) {
            _uiState.value?.let { state ->
                val newState = state.copy(items = state.items + item)
                if (newState != _uiState.value) {
                    _uiState.value = newState
                }
            }
        }
        // Emitted for any position, so on this path the user's row is always handed to the sticky
        // decoration.
        _effects.value = ZenteToPageViewEffect.AddStickyItemDecoration(item)
    }

    private suspend fun mapToZenteToItems(entries: List<LeaderboardEntry>): List<ZenteToItem> {
        val onlineId = getUserState().onlineId
        return entries.map { zenteToItemMapper.toRow(onlineId, it) }
    }

    private suspend fun retryLoadingEntries(items: List<ZenteToItem>) {
        _uiState.value?.copy(items = items)?.let { newState ->
            if (newState != _uiState.value) {
                _uiState.value = newState
            }
        }
        if (retryCount > 3) {
            return
        }
        retryCount += 1
        _uiState.value?.copy(progressVisible = true)?.let { newState ->
            if (newState != _uiState.value) {
                _uiState.value = newState
            }
        }
        // Waits 2000 ms, then loadEntries launches a new coroutine, so this call returns as soon
        // as that launch is made.
        delay(2000)
        loadEntries()
    }

    fun loadEntries() = launch {
        _uiState.value?.copy(progressVisible = true)?.let { newState ->
            if (newState != _uiState.value) {
                _uiState.value = newState
            }
        }
        val onlineId = getUserState().onlineId
        val result = apiClient.getLeaderboard(
            leaderboardId = leaderboardId,
            userId = onlineId,
            offset = 0,
            limit = 100
        )
        _uiState.value?.copy(progressVisible = false)?.let { newState ->
            if (newState != _uiState.value) {
                _uiState.value = newState
            }
        }
        when (result) {
            is ApiResult.Error -> handleError(result.error)
            is ApiResult.Success -> handleLoadingEntriesSuccess(result.data)
        }
    }
}
