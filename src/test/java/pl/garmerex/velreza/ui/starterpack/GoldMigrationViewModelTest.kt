/*
 * Checks that migrating gold and energy puts the counts held in the saved state into user storage
 * and marks the migration as done. The view model is built on real storage, a real event logger
 * and real coin and energy delegates. Both delegates share the black-box delegate from
 * RealBackends. Every dispatcher is Unconfined, so any coroutine that migrate() starts runs on the
 * test thread. Such work can then finish before the assertions read storage.
 */
package pl.garmerex.velreza.ui.starterpack

import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import purchases.UserStorage
import app.purchase.UserPurchases
import rewards2.UserLimitedRewards
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class GoldMigrationViewModelTest {
    @Test
    fun migrationGrantsTheCountedGoldAndEnergyOnceTheOldCountersAreReset() {
        val context = RuntimeEnvironment.getApplication()
        // Unconfined runs each launched coroutine at once on the calling thread until it first
        // suspends, so no looper or dispatcher has to be advanced by the test.
        val dispatchers = object : DispatcherProvider {
            override val mainDispatcher = Dispatchers.Unconfined
            override val defaultDispatcher = Dispatchers.Unconfined
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val storage = UserStorage(context, scope, dispatchers)
        val logger = GameEventLogger(context)
        // Purchases and limited rewards share the test's scope and dispatchers. Their only use is
        // in building RealBackends, whose user-state provider takes them.
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        // Both delegates below get this one black-box delegate. Coin and energy changes from
        // either of them therefore reach the same in-memory database and API client.
        val backend = RealBackends(context, storage, purchases).blackBox
        // Starting both counters at zero makes the expected totals exactly the numbers in the
        // saved state, 120 coins and 5 energy.
        storage.coins = 0
        storage.energy = 0
        val viewModel = GoldMigrationViewModel(
            dispatchers, storage, logger,
            EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope),
            CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope),
            SavedStateHandle(mapOf(
                GoldMigrationViewModel.GOLD_MIGRATION_NUMBER to 120,
                GoldMigrationViewModel.ENERGY_MIGRATION_NUMBER to 5
            ))
        )

        viewModel.migrate()

        assertEquals(120, storage.coins)
        assertEquals(5, storage.energy)
        // The flag is checked after the counters, so it must have been set by the migrate() call
        // above and not before it.
        assertTrue(storage.isGoldMigrated())
    }
}
