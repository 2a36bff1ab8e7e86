/*
 * Builds the statistics screen state from the repository's result arrays for six computer levels
 * and exposes it as LiveData. The state is loaded once in init, after logging that the screen
 * opened. requestClearStats only emits the dialog effect, while refreshStats does the actual
 * reset, logs it and republishes. The two controller interfaces are implemented by delegating to
 * the injected instances.
 */
package pl.garmerex.velreza.statistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.GameEventLogger
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import dispatch.DispatcherProvider

internal class StatisticsViewModel(
	dispatcherProvider: DispatcherProvider,
	private val statistician: StatisticsRepository,
	private val firebaseLogger: GameEventLogger,
    private val coinsDelegate: OnlineMatchController,
    private val energyDelegate: MatchPresenceController
) :
    BaseViewModel(dispatcherProvider),
    MatchPresenceController by energyDelegate,
    OnlineMatchController by coinsDelegate {

    private val mutableState = MutableLiveData<StatisticsViewState>()
	val state: LiveData<StatisticsViewState> = mutableState

	private val mutableEffects = SingleLiveEvent<StatisticsViewEffect>()
	val effects: LiveData<StatisticsViewEffect> = mutableEffects

	init {
		launchTask {
			firebaseLogger.logStatisticsOpen()
			// LiveData's setValue must be called on the main thread.
			mutableState.setValue(getCurrentState())
		}
	}

	/**
	 * Reads each level's array by its fixed key and maps it through StatsStateFactory; a
	 * wrong-sized array makes the whole load throw.
	 */
	private fun getCurrentState(): StatisticsViewState {
		val grandmasterResults =
			statistician.loadStats("computer_grandmaster")
		val masterResults = statistician.loadStats("computer_master")
		val expertResults = statistician.loadStats("computer_expert")
		val hardResults = statistician.loadStats("computer_hard")
		val mediumResults = statistician.loadStats("computer_medium")
		val easyResults = statistician.loadStats("computer_easy")

		val grandmasterState = StatsStateFactory.fromResults(
			resultArray = grandmasterResults
		)
		val masterState =
			StatsStateFactory.fromResults(resultArray = masterResults)
		val expertState =
			StatsStateFactory.fromResults(resultArray = expertResults)
		val hardState =
			StatsStateFactory.fromResults(resultArray = hardResults)
		val mediumState =
			StatsStateFactory.fromResults(resultArray = mediumResults)
		val easyState =
			StatsStateFactory.fromResults(resultArray = easyResults)

		return StatisticsViewState(
			grandmasterStatsState = grandmasterState,
			masterStatsState = masterState,
			expertStatsState = expertState,
			hardStatsState = hardState,
			mediumStatsState = mediumState,
			easyStatsState = easyState
		)
	}

	fun refreshStats() {
		// The reset comes first so the reload below reads the cleared counts.
		statistician.resetStats()
		firebaseLogger.logStatisticsClear()
		// Runs synchronously on the caller's thread, unlike the initial load in init. If the stats
		// were already all zero, the new state equals the old one and nothing is published.
		val newState = getCurrentState()
		// Publishes only when a state was already loaded and it has changed
		mutableState.value?.let { oldState ->
			if (newState != mutableState.value) {
				mutableState.setValue(newState)
			}
		}
	}

	fun requestClearStats() {
		mutableEffects.setValue(StatisticsViewEffect.ShowClearStatisticsDialog)
	}
}
