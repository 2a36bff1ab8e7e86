/*
 * Checks that user settings written through UserStorage read back from the places other code loads
 * them. Those places are the rules presets, the global sound preferences and the list of renderers
 * that ProviderList builds. The coin and energy stores are also checked to start from and write
 * back to the storage counters. Coins and energy are set first and asserted last, so any setting
 * that shared their keys would show up as a wrong total.
 */
package purchases

import app.analytics.Preferences
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import labels.CoordinateRenderer
import labels.MoveNumberRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.ProviderList
import rules.RulesPresets
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel

@RunWith(RobolectricTestRunner::class)
class UserStorageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    /**
     * SupervisorJob keeps one failing child from cancelling the scope and the other work started
     * in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val userStorage = UserStorage(context, scope, dispatchers)

    @Test
    fun eachSettingIsReadBackUnderTheKeyItIsWrittenUnder() {
        userStorage.coins = 150
        userStorage.energy = 7

        userStorage.updateRules(RulesPresets.presetFor("russian"))
        // Rules are read back through RulesPresets and not through UserStorage, so this checks the
        // place other code loads them from.
        val loaded = RulesPresets.loadRules(context)
        val russian = RulesPresets.presetFor("russian")
        assertEquals("russian", loaded.rulesName)
        assertEquals(russian.captureType, loaded.captureType)
        assertEquals(russian.queenMovesType, loaded.queenMovesType)
        assertEquals(russian.isCaptureBackward, loaded.isCaptureBackward)

        userStorage.setSoundOn(false)
        assertFalse(userStorage.isSoundOn())
        // This reload reads the false written above into the global Preferences.
        Preferences.loadSettings(context)
        assertFalse(Preferences.soundEnabled)
        userStorage.setSoundOn(true)
        // No reload happens after the second write, so setSoundOn must update
        // Preferences.soundEnabled itself as well as storage.
        assertTrue(Preferences.soundEnabled)

        userStorage.setLevelScore(1)
        // With level score 1 the last renderer ProviderList builds is a CoordinateRenderer. With
        // score 2 it is a MoveNumberRenderer.
        assertTrue(ProviderList(context, userStorage).getProviders().last() is CoordinateRenderer)
        userStorage.setLevelScore(2)
        // Once 2 is stored, getLevelScore(3) returns the stored 2 and not its argument.
        assertEquals(2, userStorage.getLevelScore(3))
        assertTrue(ProviderList(context, userStorage).getProviders().last() is MoveNumberRenderer)
        userStorage.setPiecesStyle(4)
        assertEquals(4, userStorage.piecesStyle())
        userStorage.setLastLevel(1)
        assertEquals(1, userStorage.lastLevel)
        // The counters set at the top are unchanged after every other write, so no setting above
        // shares their keys.
        assertEquals(150, userStorage.coins)
        assertEquals(7, userStorage.energy)
    }

    @Test
    fun coinsAndEnergyStoresStartFromAndWriteToTheirOwnKeys() {
        userStorage.coins = 40
        userStorage.energy = 3
        // SoundSettingViewModel is the coin count and VibrationSettingViewModel the energy count,
        // as the two getCount values below show.
        val coinsStore = SoundSettingViewModel(userStorage, scope, dispatchers)
        val energyStore = VibrationSettingViewModel(userStorage, scope, dispatchers)
        assertEquals(40, coinsStore.getCount())
        assertEquals(3, energyStore.getCount())

        // The stores write through to storage: coins go from 40 plus 25 to 65, and energy from 3
        // minus 1 to 2.
        coinsStore.add(25)
        energyStore.remove(1)
        assertEquals(65, userStorage.coins)
        assertEquals(2, userStorage.energy)
        // The rules version is still 0 because nothing in this test writes it.
        assertEquals(0, userStorage.getRulesVersion())
    }
}
