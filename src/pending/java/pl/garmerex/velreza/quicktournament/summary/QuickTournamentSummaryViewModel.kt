/*
 * Builds the summary screen for one quick-tournament event and exposes it as a LiveData state plus
 * one-shot view effects. The init coroutine loads the rankings and the ranking summary, reads the
 * winner flag and the clock, and publishes the first SummaryState. It then starts following clock
 * updates, so only the time-up flag changes afterwards. Finally it loads the player's own ranking
 * entry, emits it as a sticky item and, 300 ms later, a scroll to it. openRanking and close only
 * emit effects.
 */
package pl.garmerex.velreza.quicktournament.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ag.RankingItemMapper
import dispatch.DispatcherProvider
import hg.SummaryState
import ki.RemoteConfig
import ki.requireValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.BaseViewModel
import app.common.Clock
import app.common.SingleLiveEvent
import tf.QuickTournamentDelegate
import tf.QuickTournamentEventDelegate

internal class QuickTournamentSummaryViewModel(
    private val eventClock: Clock,
    quickTournamentEventDelegate: QuickTournamentEventDelegate,
    quickTournamentDelegate: QuickTournamentDelegate,
    quickTournamentRankingItemMapper: RankingItemMapper,
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(dispatcherProvider), QuickTournamentDelegate by quickTournamentDelegate, QuickTournamentEventDelegate by quickTournamentEventDelegate {

    private val mutableSummaryState: MutableLiveData<SummaryState> = MutableLiveData()
    val summaryState: LiveData<SummaryState> = mutableSummaryState

    private val effectEvents = SingleLiveEvent<QuickTournamentSummaryViewEffect>()
    val effects: LiveData<QuickTournamentSummaryViewEffect> = effectEvents

    /**
     * Both values are read once at construction; rankPosition is 1-based, because every effect
     * that uses it subtracts 1 to get a list index.
     */
    private val eventId: String = savedStateHandle.requireValue<String>(KEY_EVENT_ID)
    private val rankPosition: Int = savedStateHandle.requireValue<Int>(KEY_RANK_POSITION)

    init {
        launch {
            val rankings = loadRankings(eventId)
            // Positions are numbered from 1, so the first ranking gets position 1, not 0.
            val rankingItems = rankings.mapIndexed { index, rankingData ->
                quickTournamentRankingItemMapper.map(rankingData, index + 1)
            }
            val rankingSummary = loadRankingSummary(eventId)
            val isTournamentWinner: Boolean = savedStateHandle.requireValue<Boolean>(KEY_WINNER)
            // A remaining time at or below zero counts as time up, so -5 gives true and 1 gives
            // false.
            val isRemainingTimeZero: Boolean = eventClock.remainingMillis() <= 0L
            // The remote-config threshold is used only while the ranking summary is not finished;
            // once it is finished the value is 0.
            val requiredRankPercentageForChessWinner = if (!rankingSummary.isFinished()) {
                RemoteConfig.defaults.rankPosition().toInt()
            } else {
                0
            }
            mutableSummaryState.value = SummaryState(
                rankingItems = rankingItems,
                isTournamentWinner = isTournamentWinner,
                requiredRankPercentageForChessWinner = requiredRankPercentageForChessWinner,
                isRemainingTimeZero = isRemainingTimeZero,
            )
            // Collection starts only after the first state is set, because applyTimeUp drops any
            // update while the state is still null.
            collectClockUpdates(this) { newRemainingMillis ->
                applyTimeUp(newRemainingMillis)
            }
            val rankingData = loadRankingData(eventId)
            val item = quickTournamentRankingItemMapper.map(rankingData, rankPosition)
            // For example, rankPosition 5 puts the sticky item at list index 4.
            effectEvents.value = QuickTournamentSummaryViewEffect.AddStickyItem(item, rankPosition - 1)
            delay(300L)
            // The scroll goes to the same index as the sticky item, 300 ms after it.
            effectEvents.value = QuickTournamentSummaryViewEffect.ScrollToPosition(rankPosition - 1)
        }
    }

    fun openRanking() {
        effectEvents.value = QuickTournamentSummaryViewEffect.OpenRanking(eventId, true)
    }

    fun close() {
        effectEvents.value = QuickTournamentSummaryViewEffect.Close
    }

    // Forwards every remaining-time update of the event clock to the given callback.
    private fun collectClockUpdates(scope: CoroutineScope, onRemainingMillisChanged: (Long) -> Unit) {
        scope.launch(dispatcher()) {
            eventClock.remainingMillisFlow().collect { remainingMillis ->
                onRemainingMillisChanged(remainingMillis)
            }
        }
    }

    // Publishes a new state only when the time-up flag actually changes it.
    private fun applyTimeUp(newRemainingMillis: Long) {
        // Any update that arrives before the first state is published is ignored.
        mutableSummaryState.value?.let { state ->
            val updated = state.copy(
                isRemainingTimeZero = newRemainingMillis <= 0L,
            )
            if (updated != mutableSummaryState.value) {
                mutableSummaryState.value = updated
            }
        }
    }
}

private const val KEY_EVENT_ID = "key_event_id"

private const val KEY_RANK_POSITION = "key_rank_position"

/**
 * Unlike the other keys, this one is internal, so other code in the module can refer to it.
 */
internal const val KEY_WINNER = "key_winner"
