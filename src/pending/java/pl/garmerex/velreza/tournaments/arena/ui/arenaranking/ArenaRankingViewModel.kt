/*
 * Builds the state and one-shot effects for a two-page arena ranking screen. When constructed, it
 * publishes an initial state with the first page selected and a capitalised "month year" label for
 * the current date. It then builds two prize pages and emits them as an effect for a pager
 * adapter. The first page holds a tournament key read from saved state, and the second holds the
 * key and prize list from the championship provider. The screen then reports page changes through
 * selectPage and asks to leave through close.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenaranking

import arenadata.ArenaTournamentKey
import arenadata.PrizeItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dispatch.DispatcherProvider
import ranking.ArenaRankingViewState
import common.savedStateValue
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import championship.ArenaChampionshipDataProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ArenaRankingViewModel(
    private val arenaChampionshipDataProvider: ArenaChampionshipDataProvider,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider) {

    private val _viewState: MutableLiveData<ArenaRankingViewState> = MutableLiveData()
    val viewState: LiveData<ArenaRankingViewState> = _viewState
    private val _effects: SingleLiveEvent<ArenaRankingViewEffect> = SingleLiveEvent()
    val effects: LiveData<ArenaRankingViewEffect> = _effects

    init {
        launch {
            val calendar = Calendar.getInstance()
            // "LLLL" gives the full standalone month name in the device locale, which can start in
            // lowercase, so only its first character is title-cased; for example "march" becomes
            // "March".
            var currentMonth = SimpleDateFormat("LLLL", Locale.getDefault()).format(calendar.time)
            if (currentMonth.isNotEmpty()) {
                currentMonth = currentMonth.replaceFirstChar { it.titlecaseChar() }
            }
            val year = calendar.get(Calendar.YEAR)
            val dateFormatted = "$currentMonth $year"

            _viewState.value = ArenaRankingViewState(
                selectedPage = 0,
                monthYearLabel = dateFormatted
            )

            // The first page has only a key and a null prize list, while the second page takes
            // both its key and its list from the provider.
            val prizePages = listOf(
                PrizeItem(
                    tournamentKey = ArenaTournamentKey(
                        tournamentId = savedStateHandle.savedStateValue<String>(KEY_TOURNAMENT_ID),
                        endTime = savedStateHandle.savedStateValue<Number>(KEY_TOURNAMENT_END_TIME).toLong()
                    ),
                    prizeList = null
                ),
                PrizeItem(
                    tournamentKey = arenaChampionshipDataProvider.tournamentKey,
                    prizeList = arenaChampionshipDataProvider.prizeList
                )
            )

            // This runs after the initial state is published, so the label and selected page
            // already exist when the pager is set up.
            _effects.value = ArenaRankingViewEffect.SetupViewPagerAdapter(
                pages = prizePages
            )
        }
    }

    fun selectPage(page: Int) {
        // Selections made before the initial state exists are dropped.
        val currentState = _viewState.value ?: return
        val newState = currentState.copy(selectedPage = page)
        // The data-class copy is compared by value, so observers are notified only when the page
        // index really changes.
        if (newState != _viewState.value) {
            _viewState.value = newState
        }
    }

    fun close() {
        _effects.value = ArenaRankingViewEffect.Close
    }

    private companion object {
        /**
         * These keys must match the ones the screen's arguments were saved under.
         */
        const val KEY_TOURNAMENT_ID = "key_tournament_id"
        const val KEY_TOURNAMENT_END_TIME = "key_tournament_end_time"
    }
}
