/*
 * Builds a settings view model over real storage and rules, changes several options, and checks
 * that the changes are persisted and shown in the view state. It also checks that a freshly built
 * view model reads the same state back. Every dispatcher and the scope use Dispatchers.Unconfined,
 * so coroutines start right in the calling thread and each setter can be asserted on without
 * draining a looper.
 */
package pl.garmerex.velreza.ui.newsettings

import ads.Advertisement
import ads.AdRequestFactory
import app.analytics.GameEventLogger
import app.analytics.Preferences
import app.analytics.RemoteConfigManager
import app.common.ResourceProvider
import app.country.CountryCodeProvider
import app.delegates.CheckersUserPurchasesDelegate
import app.purchase.UserPurchases
import com.google.firebase.FirebaseApp
import common.ActivityProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.ErrorLoggerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.R
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.ui.newsettings.SettingsViewModel.ChangeOption
import purchases.UserStorage
import rewards2.UserLimitedRewards
import rules.RulesPresets
import rules.RulesRepository
import ui.consent.ConsentManager
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val storage = UserStorage(app, scope, dispatchers)
    private val logger = GameEventLogger(app)

    private fun viewModel(): SettingsViewModel {
        FirebaseApp.initializeApp(app)
        val consent = ConsentManager(app, logger, object : CountryCodeProvider {
            override fun defaultCountryCode() = "PL"
        })
        // This RealBackends is built without a country provider, unlike in the menu and splash
        // tests.
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        val advertisement = Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = null }, logger, consent, scope,
            storage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers,
            RemoteConfigManager { AppConfig() }, purchases, RealBackends(app, storage, purchases).blackBox,
        )
        // Each call makes a new RulesRepository over the shared storage, so a second view model
        // reads what the first one saved.
        return SettingsViewModel(dispatchers, storage, advertisement, ResourceProvider(app), RulesRepository(app, storage), logger)
    }

    @Test
    fun changedSettingsAreReadBackByTheGame() {
        val viewModel = viewModel()
        val rulesBefore = RulesPresets.loadRules(app).rulesName

        // The asserts below expect these four calls to leave sound and last-move visibility off in
        // Preferences and board notation disabled in the state.
        viewModel.changeRulesType(ChangeOption.NEXT_OPTION)
        viewModel.setCoordinatesEnabled(false)
        viewModel.setVibrationEnabled(false)
        viewModel.setNotationNumerical(false)

        // The rules name is read through RulesPresets rather than the view model, so the change
        // must have reached the stored rules.
        assertNotEquals(rulesBefore, RulesPresets.loadRules(app).rulesName)
        // Preferences is reloaded from the app before its fields are read, so the checks see
        // stored values rather than whatever was last held in memory.
        Preferences.loadSettings(app)
        assertFalse(Preferences.soundEnabled)
        assertFalse(Preferences.lastMoveVisible)
        val other = viewModel.getSettingsState().value!!.otherSettingsViewState
        assertFalse(other.soundEnabled)
        assertFalse(other.boardNotationEnabled)
        // With notation turned off, the notation type label resolves to R.string.empty.
        assertEquals(R.string.empty, other.boardNotationTypeResId)

        // A new screen reads the same values back.
        val reopened = viewModel().getSettingsState().value!!
        // The whole state must be equal between the old and the new view model, not just the
        // fields checked above.
        assertEquals(viewModel.getSettingsState().value, reopened)
        // Turns the two options back on, with vibration set to its default, and a reload must then
        // show sound enabled again.
        viewModel.setCoordinatesEnabled(true)
        viewModel.setVibrationEnabled(Preferences.defaultLastMoveVisible)
        Preferences.loadSettings(app)
        assertTrue(Preferences.soundEnabled)
    }
}
