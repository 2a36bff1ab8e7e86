/*
 * Drives the ranking screen for one quick tournament event. The event id and a summary flag come
 * from saved state; screen state is exposed as LiveData, and one-off effects go through a
 * SingleLiveEvent. On creation it logs the opening, shows an empty refreshing state, loads the
 * entries and clears refreshing. When the flag is set and no event is found, it also completes the
 * event. It then looks for the current user's entry to request a sticky decoration and a summary,
 * using lookups supplied by the delegated interfaces.
 */
package pl.garmerex.velreza.quicktournament.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import avatar.Avatar
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.analytics.GameEventLogger as FirebaseLogger
import app.analytics.requireString
import app.analytics.requireValue
import common.stateBundle
import dispatch.DispatcherProvider
import mapper.RankingItemMapper
import rankingstate.RankingState
import tournament.QuickTournamentDelegate
import tournament.QuickTournamentEventDelegate
import user.UserDelegate

class QuickTournamentRankingViewModel(
    private val firebaseLogger: FirebaseLogger,
    private val rankingItemMapper: RankingItemMapper,
    savedStateHandle: SavedStateHandle,
    private val quickTournamentDelegate: QuickTournamentDelegate,
    private val quickTournamentEventDelegate: QuickTournamentEventDelegate,
    private val userDelegate: UserDelegate,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider), UserDelegate by userDelegate, QuickTournamentDelegate by quickTournamentDelegate,
    QuickTournamentEventDelegate by quickTournamentEventDelegate {

    private val mutableState = MutableLiveData<RankingState>()
    val state: LiveData<RankingState> = mutableState

    private val mutableEffects = SingleLiveEvent<QuickTournamentRankingViewEffect>()
    val effects: LiveData<QuickTournamentRankingViewEffect> = mutableEffects

    private val eventId: String = savedStateHandle.stateBundle().requireString(KEY_EVENT_ID)
    /**
     * This one flag gates the summary effect and event completion, and it makes back open the menu
     * instead of going back.
     */
    private val showSummary: Boolean = savedStateHandle.stateBundle().getBoolean(KEY_SHOW_SUMMARY)

    // Applies the change only when a state exists and the result actually differs
    private inline fun MutableLiveData<RankingState>.update(transform: (RankingState) -> RankingState) {
        val current = value ?: return
        val updated = transform(current)
        // Skipping an equal result stops observers from being notified again with an identical
        // state.
        if (updated != value) {
            value = updated
        }
    }

    private suspend fun loadRankings() {
        val ranking = getRanking(eventId)
        // Positions start at 1, so the first ranking item is mapped with 1 and the third with 3.
        val entries = ranking.mapIndexed { index, ranking ->
            rankingItemMapper.map(ranking, index + 1)
        }
        mutableState.update { it.copy(entries = entries) }
    }

    private suspend fun showRankingSummary(position: Int) {
        if (!showSummary) {
            return
        }
        val summary = getRankingSummary() ?: return
        mutableEffects.value = QuickTournamentRankingViewEffect.ShowRankingSummary(position, summary.details())
    }

    private suspend fun resolveEvent() {
        if (!showSummary) {
            return
        }
        val event = findEvent(eventId)
        // Only a missing event is completed; a found event is left as it is.
        if (event == null) {
            completeEvent(eventId)
        }
    }

    init {
        launch {
            firebaseLogger.logRankingOpened()
            // A state must exist before loadRankings runs, because update ignores a null value and
            // the loaded entries would be dropped.
            mutableState.value = RankingState(entries = listOf(), isRefreshing = true)
            loadRankings()
            mutableState.update { it.copy(isRefreshing = false) }
            resolveEvent()

            // This runs after loading and event resolution have finished, so it reads the freshly
            // loaded entries.
            launch {
                val state = mutableState.requireValue()
                state.entries.firstOrNull { it.isCurrentUser() }?.let { entry ->
                    mutableEffects.value = QuickTournamentRankingViewEffect.AddStickyItemDecoration(entry)
                    showRankingSummary(entry.position())
                }
            }
        }
    }

    /**
     * The old entries stay visible until the new list replaces them, and the current-user effects
     * are not repeated here.
     */
    fun refresh() = launch {
        mutableState.update { it.copy(isRefreshing = true) }
        loadRankings()
        mutableState.update { it.copy(isRefreshing = false) }
    }

    fun onBackPressed() {
        mutableEffects.value = if (showSummary) {
            QuickTournamentRankingViewEffect.OpenMenu
        } else {
            QuickTournamentRankingViewEffect.Back
        }
    }

    fun onAvatarPurchased(newAvatar: Avatar) {
        mutableEffects.value = QuickTournamentRankingViewEffect.ShowAvatarPurchasedDialog(newAvatar)
    }

    companion object {

        private const val KEY_EVENT_ID = "key_event_id"

        private const val KEY_SHOW_SUMMARY = "key_show_summary"
    }
}
