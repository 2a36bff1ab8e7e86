/*
 * Exercises the statistics store and the statistics screen's view model against a real UserStorage
 * on a Robolectric application. Both the dispatcher provider and the scope are Unconfined, so
 * storage writes and view-model updates run on the calling thread and each assertion can follow
 * its call directly. The first test records outcomes under two level keys, reads them back as
 * per-level counts through StatsStateFactory, and then checks that resetStats empties both. The
 * second builds the view model over the same repository and checks that requestClearStats only
 * emits the dialog effect, while refreshStats is the step after which the shown and stored results
 * are empty.
 */
package pl.garmerex.velreza.statistics

import app.analytics.GameEventLogger
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.GameOutcome
import purchases.UserStorage
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import testsupport.RealBackends
import rewards2.UserLimitedRewards
import app.purchase.UserPurchases
import app.delegates.CheckersUserPurchasesDelegate

@RunWith(RobolectricTestRunner::class)
class StatisticsRepositoryTest {
    /**
     * Unconfined for both dispatchers makes every coroutine that storage or the view model
     * launches start at once on the test thread.
     */
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val storage = UserStorage(context, scope, dispatchers)
    /**
     * The second test builds its view model over this same repository and storage, so results
     * recorded here are what the screen loads.
     */
    private val repository = StatisticsRepository(storage)

    @Test
    fun recordedResultsShowPerLevelAndClearingResetsThem() {
        // Two wins and a draw at "computer_hard" and one loss at "computer_easy" give expected
        // counts of win 2, draw 1, lose 0 and win 0, draw 0, lose 1. This shows that results are
        // kept per level key and not pooled.
        repository.recordResult(GameOutcome.HUMAN_WIN, "computer_hard")
        repository.recordResult(GameOutcome.HUMAN_WIN, "computer_hard")
        repository.recordResult(GameOutcome.DRAW, "computer_hard")
        repository.recordResult(GameOutcome.OPPONENT_WIN, "computer_easy")

        assertEquals(LevelStatsState(loseNumber = 0, drawNumber = 1, winNumber = 2),
            StatsStateFactory.fromResults(repository.loadStats("computer_hard")))
        assertEquals(LevelStatsState(loseNumber = 1, drawNumber = 0, winNumber = 0),
            StatsStateFactory.fromResults(repository.loadStats("computer_easy")))

        // Both keys report no games afterwards, so one reset clears every level, not only the last
        // one written.
        repository.resetStats()
        assertFalse(StatsStateFactory.fromResults(repository.loadStats("computer_hard")).hasGames)
        assertFalse(StatsStateFactory.fromResults(repository.loadStats("computer_easy")).hasGames)
    }

    @Test
    fun theScreenClearsTheStatsOnlyOnceTheClearIsConfirmed() {
        val backend = RealBackends(context, storage, CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)).blackBox
        val logger = GameEventLogger(context)
        // The win is recorded before the view model exists, so its first state must already show
        // it (winNumber 1 below).
        repository.recordResult(GameOutcome.HUMAN_WIN, "computer_master")
        val viewModel = StatisticsViewModel(
            dispatchers, repository, logger,
            CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope),
            EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope),
        )
        assertEquals(1, viewModel.state.value!!.masterStatsState.winNumber)

        // Asking to clear only brings up the confirmation.
        viewModel.requestClearStats()
        // Only the dialog effect is emitted at this point; hasGames is still true in the next
        // check, so nothing has been cleared yet.
        assertEquals(StatisticsViewEffect.ShowClearStatisticsDialog, viewModel.effects.value)
        assertTrue(viewModel.state.value!!.masterStatsState.hasGames)

        // The confirmation's callback clears them.
        viewModel.refreshStats()
        assertFalse(viewModel.state.value!!.masterStatsState.hasGames)
        // Checking the repository as well as the state shows that the stored results are gone, not
        // only the displayed ones.
        assertFalse(StatsStateFactory.fromResults(repository.loadStats("computer_master")).hasGames)
    }
}
