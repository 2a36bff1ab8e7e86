package frequency

import androidx.preference.PreferenceManager
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import dispatch.DefaultDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import purchases.UserStorage

@RunWith(RobolectricTestRunner::class)
class FrequencyLimiterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val storage = UserStorage(context, CoroutineScope(Dispatchers.Unconfined), DefaultDispatchers())

    private fun limiter(config: String) = FrequencyLimiter(config, false, GameEventLogger(context), storage)

    private fun storedFlag() = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean("ad_show_after_game_over_key", false)

    @Test
    fun gamesAreSampledByTheIntervalTheyFallIn() {
        val limiter = limiter(RemoteConfigManager.adsGameOverConfig)
        // Games 1 to 3 never show an ad.
        limiter.tick(2)
        assertFalse(limiter.isEnabled())
        // Games 4 to 20 show one every second game, from game 4 on.
        limiter.tick(5)
        assertFalse(limiter.isEnabled())
        limiter.tick(6)
        assertTrue(limiter.isEnabled())
        assertTrue(storedFlag())
        limiter.disable()
        assertFalse(storedFlag())
        // Past the intervals the default frequency 1 shows one after every game.
        limiter.tick(21)
        assertTrue(limiter.isEnabled())
        // A frequency of 0.25 shows one in four games; below one percent, none.
        val shares = limiter("{\"game_intervals\": [{\"from\": 1, \"to\": 8, \"freq\": 0.25}, {\"from\": 9, \"to\": 16, \"freq\": 0.004}]}")
        assertEquals(listOf(1, 5), (1..16).filter { game -> shares.tick(game); shares.isEnabled().also { shares.disable() } })
    }

    @Test
    fun aBrokenConfigKeepsWhatWasReadBeforeTheError() {
        val limiter = limiter("{\"default_freq\": 0, \"game_intervals\": [{\"from\": 1, \"to\": 2, \"freq\": 1}, {\"to\": 5}]}")
        limiter.tick(2)
        assertTrue(limiter.isEnabled())
        limiter.disable()
        // The default frequency 0 was read before the broken entry, so later games show no ad.
        limiter.tick(4)
        assertFalse(limiter.isEnabled())
    }
}
