/*
 * Runs the splash start-up twice over the same in-memory level database, blackbox database and
 * storage. The one-time set-up must write the default levels and one session row only on the first
 * run, keep star changes made between runs, and leave the user without premium, active purchases
 * or VIP. start() builds a fresh SplashViewModel from the shared fields each time and pumps the
 * main looper until it posts a navigation effect. Sessions are counted with raw SQL on the
 * blackbox database, and the other checks go through the level DAO, the purchases delegate and the
 * record DAO.
 */
package pl.garmerex.velreza.ui.splash

import ads.AdRequestFactory
import ads.Advertisement
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.analytics.GameEventLogger
import app.analytics.RemoteConfigManager
import app.country.CountryCodeProvider
import app.delegates.CheckersGameLevelDelegate
import app.delegates.CheckersUserLimitedRewardsDelegate
import app.delegates.CheckersUserPurchasesDelegate
import app.levels.LevelStarsUpdate
import app.levels.LevelsStorage
import app.purchase.UserPurchases
import com.google.firebase.FirebaseApp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import common.ActivityProvider
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import logging.ErrorLoggerImpl
import orders.OrdersIdsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import payments.ProductMapper
import payments.Purchaser
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward
import pl.garmerex.velreza.newgame.levels.Level
import pl.garmerex.velreza.newgame.levels.LevelsDatabase
import pl.garmerex.velreza.reward.LimitedReward
import pl.garmerex.velreza.reward.LimitedReward_NoAdsJsonAdapter
import purchases.UserStorage
import rewards2.UserLimitedRewards
import rules.RulesRepository
import ui.consent.ConsentManager
import ui.gamestate.CountDownTimer
import testsupport.RealBackends
import ui.hilt.surprise.SurpriseHandler

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Main
        override val defaultDispatcher = Dispatchers.Main
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val storage = UserStorage(app, scope, dispatchers)
    private val logger = GameEventLogger(app)
    private val country = object : CountryCodeProvider { override fun defaultCountryCode() = "US" }
    private val userPurchases = UserPurchases(scope, dispatchers)
    private val limitedRewards = UserLimitedRewards(scope, dispatchers)
    private val purchases = CheckersUserPurchasesDelegate(userPurchases, limitedRewards, dispatchers)
    /**
     * In-memory, so the level table starts empty for each test instance and keeps what the first
     * start wrote for the second.
     */
    private val levelsDb = Room.inMemoryDatabaseBuilder(app, LevelsDatabase::class.java).build()
    private val backends = RealBackends(app, storage, purchases, country)
    /**
     * The database the backends write to, so session and record rows made during start-up can be
     * read back here.
     */
    private val blackBoxDb = backends.database
    private val rules = RulesRepository(app, storage)
    private val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val moshi = Moshi.Builder().add(
        LimitedReward::class.java, LimitedReward_NoAdsJsonAdapter(Moshi.Builder().build()) as JsonAdapter<LimitedReward>
    ).build()

    /** Builds the splash view model as the component does and runs it until it navigates. */
    private fun start(): SplashViewEffect {
        FirebaseApp.initializeApp(app)
        val advertisement = Advertisement(
            app, object : ActivityProvider { override fun currentActivity() = null }, logger,
            ConsentManager(app, logger, country), scope, storage, ErrorLoggerImpl(false), AdRequestFactory(), dispatchers,
            RemoteConfigManager { AppConfig() }, purchases, backends.blackBox,
        )
        val purchaser = Purchaser(
            app, object : ActivityProvider { override fun currentActivity() = screen }, logger,
            OrdersIdsRepository(app, moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))),
            userPurchases, ProductMapper(), scope, ErrorLoggerImpl(false), dispatchers,
        )
        // Every start passes in the same storage, rules, levelsDb and blackbox database, so the
        // second run sees what the first one wrote.
        val viewModel = SplashViewModel(
            dispatchers, purchaser, advertisement, SurpriseHandler(scope, dispatchers, CountDownTimer(), storage, logger),
            logger, country,
            CheckersUserLimitedRewardsDelegate(
                moshi.adapter(Types.newParameterizedType(List::class.java, ActiveLimitedReward::class.java)),
                storage, limitedRewards, scope, dispatchers,
            ),
            CheckersGameLevelDelegate(levelsDb.levelDao(), rules, purchases, dispatchers, scope),
            backends.user,
            purchases, SavedStateHandle(), storage,
            LevelsStorage(storage, moshi.adapter(Types.newParameterizedType(List::class.java, Level::class.java)), scope, dispatchers),
            rules, levelsDb.levelDao(), blackBoxDb.getBlackBoxDao(),
        )
        // Up to 500 rounds of draining the looper, checking for an effect and sleeping 10 ms,
        // about 5 s in all; repeat is inline, so return hands the first effect straight back from
        // start().
        repeat(500) {
            ShadowLooper.idleMainLooper()
            viewModel.effectsLiveData.value?.let { return it }
            Thread.sleep(10)
        }
        // Reached only when no effect appeared in any of the 500 rounds.
        throw AssertionError("the splash did not navigate")
    }

    /**
     * Counts rows in the sessions table with raw SQL; use closes the cursor once the count has
     * been read.
     */
    private fun sessionRows() = blackBoxDb.openHelper.readableDatabase.query("SELECT COUNT(*) FROM sessions").use {
        it.moveToFirst()
        it.getInt(0)
    }

    @Test
    fun theSetUpRunsOnceAndNeverMakesTheUserVip() = runBlocking {
        assertEquals(SplashViewEffect.OpenMenu, start())
        val levels = levelsDb.levelDao().getAllLevelDetails()
        // The first run must create 6 level rows per rule type, so for example 3 rule types would
        // give 18 rows.
        assertEquals(rules.getRuleTypes().size * 6, levels.size)
        assertEquals(1, sessionRows())
        // Stars won since then stay: a second start does not write the default rows again.
        val played = levels.first { it.opponentType == "computer_hard" }
        // A star count written between the two runs, so a second write of the default rows would
        // show up as lost stars.
        levelsDb.levelDao().updateStars(LevelStarsUpdate(played.opponentType, played.rulesType, 3))

        assertEquals(SplashViewEffect.OpenMenu, start())
        // Row count, the changed star count and the session count must all be the same after the
        // second start as after the first.
        assertEquals(levels.size, levelsDb.levelDao().getAllLevelDetails().size)
        assertEquals(3, levelsDb.levelDao().getAllLevelDetails().first {
            it.opponentType == played.opponentType && it.rulesType == played.rulesType
        }.stars)
        assertEquals(1, sessionRows())
        // The billing stand-in answers unpaid: the user stays a non-buyer and not VIP.
        assertFalse(purchases.isPremium())
        assertFalse(purchases.hasActivePurchase())
        // single() requires exactly one record for the storage uuid, and !! fails if that record
        // is null.
        assertFalse(blackBoxDb.getRecordDao().findByKey(storage.uuid).single()!!.isVip)
    }
}
