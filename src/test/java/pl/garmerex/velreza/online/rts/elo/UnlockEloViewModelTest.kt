/*
 * Drives the Elo-unlock dialog view model from saved-state arguments and checks the state it
 * publishes. Both dispatchers are the main dispatcher, so all view-model work queues on
 * Robolectric's main looper, and each ShadowLooper idle call advances it. The test reads the rules
 * name, board label, progress bar and count text, then checks that back navigation emits one
 * effect.
 */
package pl.garmerex.velreza.online.rts.elo

import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import dispatch.DispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.R
import purchases.UserStorage
import rules.RulesRepository
import snackbar.ProgressViewState

@RunWith(RobolectricTestRunner::class)
class UnlockEloViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }

    /**
     * The view model reads the games played and the rules notation from these saved-state keys.
     * Notation 10_11d010d1 is expected to resolve to the international rules on a 10x10 board.
     */
    private fun dialogAfter(gamesPlayed: Int) = UnlockEloViewModel(
        GameEventLogger(context),
        RulesRepository(context, UserStorage(context, CoroutineScope(Dispatchers.Main), dispatchers)),
        SavedStateHandle(mapOf("key_current_progress_value" to gamesPlayed, "key_rules_notation" to "10_11d010d1")),
        dispatchers
    )

    @Test
    fun progressCountsTheGamesPlayedAndCompletesAtTheRemoteThreshold() {
        // Remote default: 3 games unlock the Elo rating.
        val complete = dialogAfter(3)
        // Nothing is published until the main looper runs the view model's queued work.
        ShadowLooper.idleMainLooper()
        assertEquals(R.string.code_international_rules_long_name, complete.state.value!!.rulesNameResId)
        assertEquals("(10x10)", complete.state.value!!.boardInfo)
        assertEquals(R.string.unlock_elo_complete, complete.state.value!!.eloProgressDescriptionResId)
        // The bar moves from the games before this one to the games now; the count follows it.
        assertEquals(ProgressViewState(1f, 2f / 3, 600L), complete.state.value!!.eloProgressViewState)
        // The text still shows the earlier count while the bar animation runs.
        assertEquals("2/3", complete.state.value!!.eloProgressText)
        // Advancing the clock by the 600 ms animation length updates the text to the new count.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals("3/3", complete.state.value!!.eloProgressText)

        val first = dialogAfter(1)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(R.string.unlock_elo_in_progress, first.state.value!!.eloProgressDescriptionResId)
        // For 1 game the text ends at 1/3 and the description stays in progress.
        assertEquals("1/3", first.state.value!!.eloProgressText)

        val effects = mutableListOf<UnlockEloViewEffect>()
        // observeForever lets the LiveData deliver effects without a lifecycle owner.
        first.effects.observeForever { effects += it }
        first.onBackClicked()
        assertEquals(listOf(UnlockEloViewEffect.BackToRooms), effects)
    }
}
