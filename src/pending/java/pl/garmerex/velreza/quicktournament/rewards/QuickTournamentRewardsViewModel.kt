/*
 * Reads an event id from the screen's saved arguments, loads that event's ranking summary and
 * publishes a six-item reward list for the player's rank. The list is exposed read-only through
 * rewards. Loading runs once, from init, inside a coroutine started with launch.
 */
package pl.garmerex.velreza.quicktournament.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.analytics.GameEventLogger as FirebaseLogger
import app.analytics.requireString
import common.toArguments
import dispatch.DispatcherProvider
import reward.RewardItem
import reward.RewardsState
import tournament.QuickTournamentEventDelegate

/**
 * Calls to QuickTournamentEventDelegate members on this view model are forwarded to the injected
 * delegate.
 */
class QuickTournamentRewardsViewModel(
    private val firebaseLogger: FirebaseLogger,
    private val quickTournamentRewardsItemFactory: QuickTournamentRewardsItemFactory,
    savedStateHandle: SavedStateHandle,
    quickTournamentEventDelegate: QuickTournamentEventDelegate,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider), QuickTournamentEventDelegate by quickTournamentEventDelegate {
    companion object {
        private const val KEY_EVENT_ID = "key_event_id"
    }

    private val mutableRewards = MutableLiveData<RewardsState>()
    val rewards: LiveData<RewardsState> get() = mutableRewards

    private val mutableEvents = SingleLiveEvent<Unit>()
    val events: LiveData<Unit> get() = mutableEvents

    /**
     * Declared before init, so the id is set when the init block builds its coroutine.
     */
    private val eventId: String = savedStateHandle.toArguments().requireString(KEY_EVENT_ID)

    init {
        launch {
            val summary = getRankingSummary(eventId)
            // Each of slots 0 to 5 is built for the same rank, so the list always has six items in
            // slot order.
            mutableRewards.value = RewardsState(
                listOf(
                    RewardItem(quickTournamentRewardsItemFactory.createReward(RewardSlot.RewardSlot0, summary.rank).reward()),
                    RewardItem(quickTournamentRewardsItemFactory.createReward(RewardSlot.RewardSlot1, summary.rank).reward()),
                    RewardItem(quickTournamentRewardsItemFactory.createReward(RewardSlot.RewardSlot2, summary.rank).reward()),
                    RewardItem(quickTournamentRewardsItemFactory.createReward(RewardSlot.RewardSlot3, summary.rank).reward()),
                    RewardItem(quickTournamentRewardsItemFactory.createReward(RewardSlot.RewardSlot4, summary.rank).reward()),
                    RewardItem(quickTournamentRewardsItemFactory.createReward(RewardSlot.RewardSlot5, summary.rank).reward())
                )
            )
            // Runs only after the rewards value is set, so if getRankingSummary throws, no
            // screen-shown event is logged.
            firebaseLogger.logScreenShown()
        }
    }
}
