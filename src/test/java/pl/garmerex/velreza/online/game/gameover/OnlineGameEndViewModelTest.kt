/*
 * Checks the online game-end dialog's view model under Robolectric against real backends from
 * RealBackends, with every dispatcher and the shared scope on Dispatchers.Main, so queued work
 * runs only when the test idles the main looper. endDialog builds a fresh view model for an
 * outcome and a reward list, always for room-1 with no bonus packs and the Elo flag set, and
 * pumpUntil drives the looper until a state or an effect appears. The test shows a win, feeds an
 * Elo change through the shared Elo delegate, claims the reward, and then checks that a loss pays
 * nothing.
 */
package pl.garmerex.velreza.online.game.gameover

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import ads.AdRequestFactory
import ads.Advertisement
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.country.CountryCodeProvider
import app.country.CountryRepository
import app.delegates.CheckersUserEloDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.delegates.RewardedAdDelegate
import app.purchase.UserPurchases
import com.google.firebase.FirebaseApp
import common.ActivityProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.ErrorLoggerImpl
import online.welrolor.EloData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.R
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.ui.SoundPlayer
import purchases.UserStorage
import rewards.RewardPack
import rewards2.UserLimitedRewards
import rules.RulesRepository
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import ui.consent.ConsentManager
import velreza.elo.unlock.EloProgressState
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class OnlineGameEndViewModelTest {
    /**
     * A real started activity, so the advertisement's ActivityProvider has one to return.
     */
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val app = screen.application
    /**
     * Both dispatchers are Main, so coroutines from the view model and delegates wait on the main
     * looper until it is idled.
     */
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val storage = UserStorage(app, scope, dispatchers)
    private val logger = GameEventLogger(app)
    private val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
    private val backends = RealBackends(app, storage, purchases, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" })
    private val backend = backends.blackBox
    /**
     * The same Elo delegate goes into each view model, so the test's addElo call reaches the
     * dialog.
     */
    private val elo = CheckersUserEloDelegate(backends.api, dispatchers, scope, backend)

    /** Runs the main looper (Room answers on its own threads) until the condition holds. */
    private fun pumpUntil(done: () -> Boolean) {
        repeat(200) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(5) }
    }

    /**
     * FirebaseApp is initialised before the advertisement is built; the view model reads the room,
     * outcome, rewards, empty bonus packs and a true Elo flag from the SavedStateHandle.
     */
    private fun endDialog(outcome: GameEndOutcome, rewards: List<RewardPack>): OnlineGameEndViewModel {
        FirebaseApp.initializeApp(app)
        val countries = CountryRepository()
        val advertisement = Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = screen }, logger,
            ConsentManager(app, logger, object : CountryCodeProvider { override fun defaultCountryCode() = "PL" }),
            scope, storage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers, RemoteConfigManager { AppConfig() },
            purchases, backend
        )
        val users = backends.user
        return OnlineGameEndViewModel(
            logger, advertisement, SoundPlayer(app),
            SavedStateHandle(mapOf(
                OnlineGameEndViewModel.KEY_ROOM_ID to "room-1",
                OnlineGameEndViewModel.KEY_GAME_ENDING to outcome,
                OnlineGameEndViewModel.KEY_REWARD_PACKS to rewards,
                OnlineGameEndViewModel.KEY_BONUS_PACKS to emptyList<RewardPack>(),
                OnlineGameEndViewModel.KEY_ELO_STATE to true,
            )),
            dispatchers,
            CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope),
            EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope),
            RewardedAdDelegate(advertisement, dispatchers), purchases, users, backend, elo
        )
    }

    @Test
    fun theDialogShowsTheOutcomeAndEloChangeAndAClaimPaysOnlyAWinsRewards() {
        // Coins start at 0, so after the claim the 30 coins are the whole balance.
        storage.coins = 0
        val win = endDialog(GameEndOutcome.YOU_WIN, listOf(RewardPack.CoinsPack(30)))
        pumpUntil { win.state.value != null }
        val shown = win.state.value!!
        assertEquals(R.string.online_game_end_dialog_win_title, shown.titleResId)
        assertEquals(R.string.action_claim, shown.buttonTextResId)
        assertEquals(30, shown.coinsAmount)
        assertTrue(shown.isEloProgressVisible)

        // The game's Elo summary reaches the dialog through the user's Elo delegate.
        val rules = RulesRepository(app, storage).createRulesFromNotation("10_11d010d1")
        // addElo runs only once pumpUntil idles the looper; an Elo of 1215 with a change of 15
        // shows as progress from 1200 to 1215, with the text "+15".
        scope.launch { elo.addElo(EloData(1215, rules), 15) }
        pumpUntil { win.state.value!!.eloProgressState != EloProgressState(0) }
        assertEquals(EloProgressState(1215, 1200), win.state.value!!.eloProgressState)
        assertEquals("+15", win.state.value!!.eloProgressState.getDifferenceText())

        val effects = mutableListOf<OnlineGameEndViewEffect>()
        // The observer is attached before claimReward, so the Close effect is recorded.
        win.effects.observeForever { effects += it }
        win.claimReward()
        pumpUntil { OnlineGameEndViewEffect.Close in effects }
        assertEquals(30, storage.coins)

        // A plain loss pays none of the room's rewards.
        val loss = endDialog(GameEndOutcome.YOU_LOSE, listOf(RewardPack.CoinsPack(30)))
        pumpUntil { loss.state.value != null }
        assertEquals(R.string.online_game_end_dialog_lose_title, loss.state.value!!.titleResId)
        val lossEffects = mutableListOf<OnlineGameEndViewEffect>()
        loss.effects.observeForever { lossEffects += it }
        loss.claimReward()
        pumpUntil { OnlineGameEndViewEffect.Close in lossEffects }
        // Still 30: claiming on the loss closes the dialog without adding the room's 30 coins.
        assertEquals(30, storage.coins)
    }
}
