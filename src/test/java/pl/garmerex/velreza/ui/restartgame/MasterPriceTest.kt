/*
 * Checks that replaying the master level costs its configured coin price, from both the restart
 * dialog and the game-end screen. Each part seeds UserStorage.coins through coinsHeld and asks to
 * play again twice. The first attempt must take the price and emit PlayAgain; the second, short of
 * coins, must leave the balance as it is and emit ShowNoTreasureDialog. Work runs on
 * Dispatchers.Main, so idle() drains the main looper after each action before the balance is read.
 */
package pl.garmerex.velreza.ui.restartgame

import ads.AdRequestFactory
import ads.Advertisement
import android.os.Looper
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.country.CountryCodeProvider
import app.delegates.CheckersGameLevelDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.computerplayer.Player
import androidx.room.Room
import com.google.firebase.FirebaseApp
import common.ActivityProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import logging.ErrorLoggerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.purchase.UserPurchases
import pl.garmerex.velreza.GameOutcome
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.newgame.levels.LevelsDatabase
import pl.garmerex.velreza.ui.SoundPlayer
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect
import pl.garmerex.velreza.ui.gameend.GameEndViewModel
import purchases.UserStorage
import rewards2.UserLimitedRewards
import rules.RulesRepository
import treasure.fragment.SoundSettingViewModel
import ui.consent.ConsentManager
import ui.gamestate.GameEndData
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class MasterPriceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    private val scope = CoroutineScope(Dispatchers.Main)
    private val userStorage = UserStorage(app, scope, dispatchers)
    private val logger = GameEventLogger(app)
    private val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
    private val backend = RealBackends(app, userStorage, purchases).blackBox
    // The coin counter starts from the stored balance.
    private fun coinsHeld(count: Int): CoinsDelegate {
        // The balance is set before the delegate is built and overwrites whatever an earlier step
        // left, so each call reseeds the shared storage.
        userStorage.coins = count
        return CoinsDelegate(SoundSettingViewModel(userStorage, scope, dispatchers), logger, backend, dispatchers, scope)
    }
    /**
     * Property initializers run top to bottom, so Firebase is initialized here before price reads
     * RemoteConfigManager.costMasterLevel.
     */
    private val advertisement = run {
        FirebaseApp.initializeApp(app)
        val consent = ConsentManager(app, logger, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" })
        Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = null }, logger, consent, scope,
            userStorage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers, RemoteConfigManager { AppConfig() },
            purchases, backend,
        )
    }
    /**
     * Read once and used both to seed balances and as the expected dialog cost.
     */
    private val price = RemoteConfigManager.costMasterLevel.toInt()

    /**
     * A single pass that runs every task queued on the main looper, with no sleeps in between.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun replayingTheMasterLevelTakesItsPriceOrIsRefused() {
        // Starts with price + 5 coins: one charge leaves price + 5 − price = 5, and the test
        // expects 5 to be too few for a second charge.
        val restart = RestartGameViewModel(dispatchers, advertisement, logger, coinsHeld(price + 5), purchases)
        val restartEffects = mutableListOf<RestartGameViewEffect>()
        restart.effects.observeForever { restartEffects += it }
        restart.requestRestart(RestartReason.USER_REQUEST, "computer_master")
        // The dialog's master-level cost for a computer_master restart must equal the configured
        // price.
        assertEquals(price, restart.dialogState.value!!.masterLevelCost)

        restart.restart()
        idle()
        assertEquals(5, userStorage.coins)
        // The second restart finds 5 coins: the balance stays 5 and ShowNoTreasureDialog follows
        // the earlier PlayAgain.
        restart.restart()
        idle()
        assertEquals(5, userStorage.coins)
        assertEquals(listOf(RestartGameViewEffect.PlayAgain, RestartGameViewEffect.ShowNoTreasureDialog), restartEffects)

        // allowMainThreadQueries because the delegate's dispatchers are both Main, so its DAO
        // calls can land on the main thread, which Room rejects by default.
        val levels = CheckersGameLevelDelegate(
            Room.inMemoryDatabaseBuilder(app, LevelsDatabase::class.java).allowMainThreadQueries().build().levelDao(),
            RulesRepository(app, userStorage), purchases, dispatchers, scope
        )
        // coinsHeld(price) resets the shared storage to exactly the price, so one replay brings it
        // to 0 and the next finds nothing to take.
        val gameEnd = GameEndViewModel(dispatchers, logger, advertisement, SoundPlayer(app), coinsHeld(price), purchases, levels)
        val endEffects = mutableListOf<GameEndViewEffect>()
        gameEnd.effectsLive.observeForever { endEffects += it }
        // showResult first sets up the finished game being replayed: a computer_master game that
        // the opponent won.
        gameEnd.showResult(GameEndData("computer_master", "polish", GameOutcome.OPPONENT_WIN, Player.Color.BLACK, 0, 0, 0, false))
        idle()
        gameEnd.playAgain()
        idle()
        assertEquals(0, userStorage.coins)
        gameEnd.playAgain()
        idle()
        assertEquals(0, userStorage.coins)
        // Other effects are dropped, so only PlayAgain and ShowNoTreasureDialog and their order
        // are compared.
        assertEquals(listOf(GameEndViewEffect.PlayAgain, GameEndViewEffect.ShowNoTreasureDialog), endEffects.filter {
            it == GameEndViewEffect.PlayAgain || it == GameEndViewEffect.ShowNoTreasureDialog
        })
    }
}
