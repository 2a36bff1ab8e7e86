package pl.garmerex.velreza.ui.starterpack

import androidx.lifecycle.SavedStateHandle
import app.analytics.GameEventLogger
import app.delegates.CoinsDelegate
import app.delegates.CurrencyBackend
import app.delegates.EnergyDelegate
import dispatch.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import purchases.UserStorage
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel

@RunWith(RobolectricTestRunner::class)
class GoldMigrationViewModelTest {
    @Test
    fun migrationGrantsTheCountedGoldAndEnergyOnceTheOldCountersAreReset() {
        val context = RuntimeEnvironment.getApplication()
        val dispatchers = object : DispatcherProvider {
            override val mainDispatcher = Dispatchers.Unconfined
            override val defaultDispatcher = Dispatchers.Unconfined
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val storage = UserStorage(context, scope, dispatchers)
        val logger = GameEventLogger(context)
        // The black box is not under test: every record call is accepted and dropped.
        val backend = Proxy.newProxyInstance(CurrencyBackend::class.java.classLoader,
            arrayOf(CurrencyBackend::class.java)) { _, _, _ -> Unit } as CurrencyBackend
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
        assertTrue(storage.isGoldMigrated())
    }
}
