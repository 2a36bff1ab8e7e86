/*
 * Walks RateAppDialogManager's decision to ask for a rating through game counts and clock times
 * the test passes in, then checks what RateAppViewModel emits for each answer. Preferences is
 * shared by the whole process, so it is reloaded from the application after every test, and again
 * before the second test builds its manager. The view models run on unconfined dispatchers, so
 * each click's effect is already in effectsLiveData when the assertion reads it.
 */
package app.rateapp

import app.analytics.GameEventLogger
import app.analytics.Preferences
import dispatch.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit
import pl.garmerex.velreza.ui.rateapp.RateAppViewEffect
import pl.garmerex.velreza.ui.rateapp.RateAppViewModel

@RunWith(RobolectricTestRunner::class)
class RateAppDialogManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reloadStoredSettings() = Preferences.loadSettings(context)

    @Test
    fun askedAfterEnoughGamesAndTimeAgainAfterDismissalNeverAfterRating() {
        val manager = RateAppDialogManager(context)
        val now = System.currentTimeMillis()
        val firstDelay = TimeUnit.MINUTES.toMillis(21)
        // Three games at now, two games at now + 21 minutes, three games at now + 21 minutes: only
        // the last is asked, so neither the games nor the time alone is enough here.
        assertFalse(manager.shouldShowRateApp(3, now))
        assertFalse(manager.shouldShowRateApp(2, now + firstDelay))
        assertTrue(manager.shouldShowRateApp(3, now + firstDelay))

        manager.onDialogShown()
        manager.onDismissed()
        // After a dismissal the prompt waits again: it is not asked at the same moment, but it is
        // asked 25 hours on.
        assertFalse(manager.shouldShowRateApp(6, now + firstDelay))
        assertTrue(manager.shouldShowRateApp(6, now + TimeUnit.HOURS.toMillis(25)))

        manager.onRated()
        assertFalse(manager.shouldShowRateApp(6, now + TimeUnit.HOURS.toMillis(50)))
        // Reloaded and rebuilt, the manager still does not ask, so the rating is kept in stored
        // settings and not only in the manager.
        Preferences.loadSettings(context)
        assertFalse(RateAppDialogManager(context).shouldShowRateApp(9, now + TimeUnit.HOURS.toMillis(50)))
    }

    @Test
    fun theQuestionOpensTheFormOnRateNowAndOnlyClosesOnLater() {
        val dispatchers = object : DispatcherProvider {
            override val mainDispatcher = Dispatchers.Unconfined
            override val defaultDispatcher = Dispatchers.Unconfined
        }
        Preferences.loadSettings(context)
        val manager = RateAppDialogManager(context)
        val later = RateAppViewModel(dispatchers, manager, GameEventLogger(context))
        later.onRateLaterClicked()
        assertEquals(RateAppViewEffect.CloseRateAppQuestion, later.effectsLiveData.value)
        assertFalse(Preferences.isRateAppSuccess())

        val now = RateAppViewModel(dispatchers, manager, GameEventLogger(context))
        now.onRateNowClicked()
        assertEquals(RateAppViewEffect.ShowRateAppForm, now.effectsLiveData.value)
        assertTrue(Preferences.isRateAppSuccess())
        assertFalse(manager.shouldShowRateApp(15, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)))
    }
}
