/*
 * Reads an event id from saved state when constructed and, each time openRankingSummary is called,
 * emits an effect carrying that id, which the screen observes through effects.
 */
package pl.garmerex.velreza.quicktournament.tournamentover

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import dispatch.DispatcherProvider
import ki.requireValue
import app.common.BaseViewModel
import app.common.SingleLiveEvent

class QuickTournamentOverViewModel(
    savedStateHandle: SavedStateHandle,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider) {

    private val mutableEffects = SingleLiveEvent<QuickTournamentOverViewEffect>()
    /**
     * Exposed as LiveData so observers can only read effects.
     */
    val effects: LiveData<QuickTournamentOverViewEffect> = mutableEffects
    /**
     * Read once at construction, so every emitted effect carries the same id.
     */
    private val eventId: String = savedStateHandle.requireValue<String>(KEY_EVENT_ID)

    fun openRankingSummary() {
        mutableEffects.n(QuickTournamentOverViewEffect.OpenRankingSummary(eventId))
    }

    companion object {
        private const val KEY_EVENT_ID = "key_event_id"
    }
}
