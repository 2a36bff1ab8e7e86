/*
 * Checks NewGameViewModel.playIfPossible against a level table seeded in an in-memory Room
 * database. An open, priced master level is paid for and started. The locked hard level is
 * refused, and grandmaster yields ShowRenreVelDialog. A second master attempt without enough coins
 * ends in ShowNotEnoughTreasureDialog and spends nothing. Every dispatcher is Dispatchers.Main,
 * which Robolectric runs on the main looper, so idle() must follow each call before its effects
 * and coin changes can be seen.
 */
package pl.garmerex.velreza.newgame

import android.os.Looper
import androidx.room.Room
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.delegates.CheckersGameLevelDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.delegates.RulesUpdateDelegate
import app.levels.LevelDetailsEntity
import app.purchase.UserPurchases
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.garmerex.velreza.newgame.levels.LevelsDatabase
import purchases.UserStorage
import rewards2.UserLimitedRewards
import rules.RulesRepository
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class NewGameViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val userStorage = UserStorage(app, scope, dispatchers)
    private val logger = GameEventLogger(app)
    private val rules = RulesRepository(app, userStorage)
    private val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
    private val backend = RealBackends(app, userStorage, purchases).blackBox
    /**
     * Main-thread queries and executors that run each task inline keep Room on the test thread, so
     * the seeding inside runBlocking and the delegate's later reads finish at once.
     */
    private val dao = Room.inMemoryDatabaseBuilder(app, LevelsDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build().levelDao()
    private val levels = CheckersGameLevelDelegate(dao, rules, purchases, dispatchers, scope)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aLevelIsPaidForRefusedWhileLockedAndGrandmasterWantsTheVip() {
        // Hard is locked; the master level is open and has a price.
        val open = setOf("easy", "medium", "expert", "master", "grandmaster")
        val types = listOf("easy", "medium", "hard", "expert", "master", "grandmaster")
        runBlocking {
            // The last argument, i + 1, runs from 1 for easy to 6 for grandmaster; the third
            // argument is true for every type except hard.
            dao.saveLevelDetails(types.mapIndexed { i, type ->
                LevelDetailsEntity("computer_$type", rules.createDefaultRules().rulesName, type in open, 0, i + 1)
            })
        }
        // The price is read through the level delegate and is expected to equal the remote config
        // master-level cost.
        val price = runBlocking { levels.getLevel("computer_master") }.cost
        assertEquals(RemoteConfigManager.costMasterLevel.toInt(), price)
        // The balance is the price plus 5, so one master purchase leaves exactly 5 and a second
        // cannot be afforded.
        userStorage.coins = price + 5
        val viewModel = NewGameViewModel(
            dispatchers, rules, logger, userStorage,
            CoinsDelegate(SoundSettingViewModel(userStorage, scope, dispatchers), logger, backend, dispatchers, scope),
            EnergyDelegate(VibrationSettingViewModel(userStorage, scope, dispatchers), logger, backend, dispatchers, scope),
            purchases, levels, RulesUpdateDelegate(userStorage, dispatchers),
        )
        val effects = mutableListOf<NewGameViewEffect>()
        viewModel.effects.observeForever { effects += it }
        idle()
        // Drops effects emitted at start, so only those from the playIfPossible calls below are
        // compared.
        effects.clear()

        viewModel.playIfPossible("computer_master")
        idle()
        assertEquals(5, userStorage.coins)
        viewModel.playIfPossible("computer_hard")
        idle()
        viewModel.playIfPossible("computer_grandmaster")
        idle()
        // Only 5 coins remain, below the price, so this attempt spends nothing and ends the effect
        // list.
        viewModel.playIfPossible("computer_master")
        idle()
        assertEquals(5, userStorage.coins)
        assertEquals(
            listOf(
                NewGameViewEffect.StartGame("computer_master", continueGame = false),
                NewGameViewEffect.LevelLocked,
                NewGameViewEffect.ShowRenreVelDialog,
            ),
            effects.take(3),
        )
        // Compared by class only, so no payload of that effect is checked.
        assertEquals(NewGameViewEffect.ShowNotEnoughTreasureDialog::class, effects.last()::class)
    }
}
