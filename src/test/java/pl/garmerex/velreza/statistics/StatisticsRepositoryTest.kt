package pl.garmerex.velreza.statistics

import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.GameOutcome
import purchases.UserStorage

@RunWith(RobolectricTestRunner::class)
class StatisticsRepositoryTest {
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    private val repository = StatisticsRepository(
        UserStorage(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Unconfined), dispatchers)
    )

    @Test
    fun recordedResultsShowPerLevelAndClearingResetsThem() {
        repository.recordResult(GameOutcome.HUMAN_WIN, "computer_hard")
        repository.recordResult(GameOutcome.HUMAN_WIN, "computer_hard")
        repository.recordResult(GameOutcome.DRAW, "computer_hard")
        repository.recordResult(GameOutcome.OPPONENT_WIN, "computer_easy")

        assertEquals(LevelStatsState(loseNumber = 0, drawNumber = 1, winNumber = 2),
            StatsStateFactory.fromResults(repository.loadStats("computer_hard")))
        assertEquals(LevelStatsState(loseNumber = 1, drawNumber = 0, winNumber = 0),
            StatsStateFactory.fromResults(repository.loadStats("computer_easy")))

        repository.resetStats()
        assertFalse(StatsStateFactory.fromResults(repository.loadStats("computer_hard")).hasGames)
        assertFalse(StatsStateFactory.fromResults(repository.loadStats("computer_easy")).hasGames)
    }
}
