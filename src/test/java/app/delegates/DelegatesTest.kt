/*
 * Exercises the delegates against real storage with Unconfined dispatchers. It covers coin and
 * energy balances, timed energy refills, limited rewards that expire, the daily reward timer,
 * level unlocking and the purchase flags. Every test builds its objects from the shared
 * userStorage and scope, and tearDown cancels that scope so collectors started by a test do not
 * outlive it. Timed tests either advance Robolectric's main looper or use a separate
 * Default-dispatcher scope with real sleeps.
 */
package app.delegates

import app.analytics.GameEventLogger
import app.analytics.GameEventLogger.ItemType
import app.analytics.RemoteConfigManager
import app.common.Clock
import app.common.CountDownTimer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dispatch.DispatcherProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import androidx.room.Room
import app.levels.LevelDetailsEntity
import kotlinx.coroutines.runBlocking
import pl.garmerex.velreza.newgame.levels.LevelsDatabase
import rules.RulesRepository
import app.purchase.UserPurchases
import nortavex.NortaVexProgressHandler
import pl.garmerex.velreza.nortavex.progress.NortaVexItemProgress
import pl.garmerex.velreza.common.delegates.ActiveLimitedReward
import pl.garmerex.velreza.reward.LimitedReward
import pl.garmerex.velreza.reward.LimitedReward_NoAdsJsonAdapter
import purchases.UserStorage
import rewards2.UserLimitedRewards
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class DelegatesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val userStorage = UserStorage(context, scope, dispatchers)
    private val logger = GameEventLogger(context)

    /**
     * Only the blackBox backend of RealBackends is kept, and both balance delegates receive it.
     */
    private val backend = RealBackends(
        context, userStorage, CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
    ).blackBox

    /**
     * Built fresh by each test after the stored balances are set, so each delegate starts from
     * those values.
     */
    private fun coins() = CoinsDelegate(SoundSettingViewModel(userStorage, scope, dispatchers), logger, backend, dispatchers, scope)
    private fun energy() = EnergyDelegate(VibrationSettingViewModel(userStorage, scope, dispatchers), logger, backend, dispatchers, scope)

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun spendingMoreThanHeldIsRefusedAndLeavesTheBalance() {
        userStorage.coins = 10
        userStorage.energy = 1
        val coins = coins()
        val energy = energy()
        val updates = mutableListOf<Pair<Int, Int>>()
        // The observer receives (new, old) pairs. The single expected pair, 6 to 10, shows that
        // the refused checks and the energy spend report nothing here.
        coins.observeCoins(scope) { new, old -> updates += new to old }

        // One more than is held is refused: 11 against 10 coins, 2 against 1 energy. Neither
        // balance changes.
        assertFalse(coins.hasCoins(11))
        assertFalse(energy.hasEnergy(2))
        assertEquals(10, coins.getCoins())
        assertEquals(1, energy.getEnergy())

        // Exactly the held amount is enough.
        assertTrue(coins.hasCoins(10))
        coins.removeCoins(4, ItemType.Hint("cpu"))
        energy.removeEnergy(1, ItemType.Hint("cpu"))
        assertEquals(6, userStorage.coins)
        assertEquals(0, energy.getEnergy())
        assertEquals(listOf(6 to 10), updates)
    }

    @Test
    fun energyRefillsByTheElapsedTimeUpToTheMaximum() {
        // Defaults: at most 2 energy, one more every 240 minutes.
        assertEquals(2L, RemoteConfigManager.maxEnergyValue)
        assertEquals(240L, RemoteConfigManager.refillingEnergyTime)
        userStorage.energy = 0
        val energy = energy()
        val clock = Clock(CountDownTimer(), scope, dispatchers)
        val refilling = RefillingEnergyDelegate(clock, userStorage, energy, dispatchers)

        // 10 minutes past the stored refill moment: only the one due.
        userStorage.sessionStartTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10)
        // Each clearOffer call compares the stored moment with now and grants any energy due, as
        // the asserts after it show.
        refilling.clearOffer()
        assertEquals(1, energy.getEnergy())

        // Not due yet: nothing is granted, the clock counts down to the moment instead.
        userStorage.sessionStartTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3)
        refilling.clearOffer()
        assertEquals(1, energy.getEnergy())
        // With the moment three minutes ahead, the clock counts toward it. It is stopped so it
        // does not keep ticking into the next step.
        assertTrue(clock.run)
        clock.stop()

        // Three periods overdue would give 4, but only what is missing is filled.
        userStorage.sessionStartTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(730)
        refilling.clearOffer()
        assertTrue(energy.isEnergyFull())
        assertEquals(2, energy.getEnergy())
    }

    @Test
    fun limitedRewardEndsWhenItsTimeIsUp() {
        // Registers the generated NoAds adapter for the LimitedReward base type, so lists of
        // ActiveLimitedReward that hold a NoAds reward can be written and read back.
        @Suppress("UNCHECKED_CAST")
        val moshi = Moshi.Builder().add(
            LimitedReward::class.java,
            LimitedReward_NoAdsJsonAdapter(Moshi.Builder().build()) as JsonAdapter<LimitedReward>
        ).build()
        val adapter = moshi.adapter<List<ActiveLimitedReward>>(
            Types.newParameterizedType(List::class.java, ActiveLimitedReward::class.java)
        )
        val userLimitedRewards = UserLimitedRewards(scope, dispatchers)
        // Expiry timers run on Dispatchers.Default, so they fire in real time while the test
        // thread sleeps. The scope is cancelled at the end of the test.
        val timerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val delegate = CheckersUserLimitedRewardsDelegate(adapter, userStorage, userLimitedRewards, timerScope, dispatchers)
        val reward = LimitedReward.NoAds(durationInHours = 1)

        // Activated now, a one-hour reward is active and stored.
        delegate.activateLimitedReward(reward)
        Thread.sleep(200)
        assertTrue(userLimitedRewards.hasNoAds())
        // The stored JSON decodes to one reward with over 59 minutes left, so the activation is
        // persisted with its remaining time.
        assertTrue(adapter.fromJson(userStorage.activeLimitedRewardsJson)!!.single().leftTimeMs > TimeUnit.MINUTES.toMillis(59))

        // Activated an hour minus 300 ms ago, it ends 300 ms from now.
        val fresh = UserLimitedRewards(scope, dispatchers)
        // A new UserLimitedRewards, so that hasNoAds reflects only this activation.
        val ending = CheckersUserLimitedRewardsDelegate(adapter, userStorage, fresh, timerScope, dispatchers)
        // The activation moment is an hour ago plus 300 ms, leaving about 300 ms of the one-hour
        // reward.
        ending.activateLimitedReward(reward, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1) + 300)
        Thread.sleep(100)
        assertTrue(fresh.hasNoAds())
        // By now about 1,100 ms have passed, well beyond the 300 ms left, so the reward must have
        // ended and the stored list must decode empty.
        Thread.sleep(1_000)
        assertFalse(fresh.hasNoAds())
        assertEquals(emptyList<ActiveLimitedReward>(), adapter.fromJson(userStorage.activeLimitedRewardsJson))
        timerScope.cancel()
    }

    @Test
    fun dailyRewardClockResetsTheProgressWhenItsPeriodIsOver() {
        val adapter = Moshi.Builder().build().adapter<List<NortaVexItemProgress>>(
            Types.newParameterizedType(List::class.java, NortaVexItemProgress::class.java)
        )
        val progress = NortaVexProgressHandler(userStorage, adapter, scope, dispatchers)
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        val clock = Clock(CountDownTimer(), scope, dispatchers)
        val timeSource = NortaVexTimeSource(clock, userStorage, progress, dispatchers, purchases)
        val ticks = mutableListOf<Long>()
        // Every tick value from the time source is recorded so the finishing zero can be checked.
        timeSource.collectTimeUpdates(scope) { ticks += it }

        // Claimed today, next offer in two seconds: starting the clock keeps the progress.
        progress.saveOffers(listOf(NortaVexItemProgress(1, enabled = true, claimed = true)))
        userStorage.nortaVexDailyRewardJson = "{\"id\":1,\"rewards\":[]}"
        // An offer time two seconds ahead means the period is still running when the clock starts.
        userStorage.lastOfferTime = System.currentTimeMillis() + 2_000
        timeSource.start()
        assertTrue(clock.run)
        // getTime is the remaining time until lastOfferTime, so it lies between one and two
        // seconds.
        assertTrue(timeSource.getTime() in 1_000..2_000)
        assertTrue(progress.allClaimed())

        // Three seconds of looper time passes the two-second mark. The last tick is 0, the
        // progress is reset, the daily reward JSON is cleared and the progress is stored as an
        // empty list.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(0L, ticks.last())
        assertFalse(progress.allClaimed())
        assertEquals("", userStorage.nortaVexDailyRewardJson)
        assertEquals("[]", userStorage.nortaVexProgressJson)

        // stop() halts the clock; a start after the period resets at once.
        timeSource.start()
        timeSource.stop()
        assertFalse(clock.run)
        progress.saveOffers(listOf(NortaVexItemProgress(1, enabled = true, claimed = true)))
        // An offer time 1 ms in the past means the period is already over, so this start resets
        // the progress without waiting for a tick.
        userStorage.lastOfferTime = System.currentTimeMillis() - 1
        timeSource.start()
        assertFalse(progress.allClaimed())
        clock.stop()
    }

    @Test
    fun aWinUnlocksTheNextLevel() = runBlocking {
        // The in-memory database is discarded on close. allowMainThreadQueries lets the DAO run on
        // the test thread without Room's main-thread check.
        val db = Room.inMemoryDatabaseBuilder(context, LevelsDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.levelDao()
        // Polish has three levels with only easy unlocked; Russian has two, also with only easy
        // unlocked.
        dao.saveLevelDetails(listOf(
            LevelDetailsEntity("computer_easy", "polish", true, 0, 1),
            LevelDetailsEntity("computer_medium", "polish", false, 0, 2),
            LevelDetailsEntity("computer_hard", "polish", false, 0, 3),
            LevelDetailsEntity("computer_easy", "russian", true, 0, 1),
            LevelDetailsEntity("computer_medium", "russian", false, 0, 2),
        ))
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), UserLimitedRewards(scope, dispatchers), dispatchers)
        val levels: LevelRepository = CheckersGameLevelDelegate(dao, RulesRepository(context, userStorage), purchases, dispatchers, scope)

        // The title returned is that of the level following easy within the same rules type.
        assertEquals("computer_medium", levels.getLevelTitle("computer_easy", "polish"))
        // The first unlock returns true and a repeat returns false, because medium is already
        // open. Russian medium stays locked, so unlocking applies to one rules type only.
        assertTrue(levels.unlockNextLevel("computer_easy", "polish"))
        assertTrue(levels.getLevel("computer_medium", "polish").unlocked)
        assertFalse(levels.unlockNextLevel("computer_easy", "polish"))
        assertFalse(levels.getLevel("computer_medium", "russian").unlocked)

        // Stars go to the level and rules they are given for; recounting keeps starred levels
        // and the one after the last of them open, and locks the rest without a purchase.
        levels.updateLevelStars("computer_medium", "polish", 2)
        assertEquals(2, levels.getLevel("computer_medium", "polish").stars)
        // Polish medium holds 2 stars, so easy, medium and hard (the level after it) stay open.
        // Russian has no starred level, so only easy stays unlocked.
        levels.resetLevels()
        assertEquals(listOf(true, true, true), levels.getAllLevels("polish").map { it.unlocked })
        assertEquals(listOf(true, false), levels.getAllLevels("russian").map { it.unlocked })
        db.close()
    }

    @Test
    fun onlyAPurchaseMakesTheUserABuyer() {
        val userLimitedRewards = UserLimitedRewards(scope, dispatchers)
        val purchases = CheckersUserPurchasesDelegate(UserPurchases(scope, dispatchers), userLimitedRewards, dispatchers)
        // Gathers eight purchase flags in a fixed order, so each state is compared in a single
        // assert.
        val answers = { listOf(purchases.hasActivePurchase(), purchases.isPremium(), purchases.hasRemovedAds(), purchases.hasVipAccess(),
            purchases.hasLimitedPurchases(), purchases.isTrialActive(), purchases.hasUnlockedAll(), purchases.isPurchaseDisabled()) }
        assertEquals(List(8) { false }, answers())
        assertFalse(purchases.isPurchaseLocked())

        // A no-ads reward hides ads for its time and grants nothing else.
        userLimitedRewards.add(ActiveLimitedReward(System.currentTimeMillis(), LimitedReward.NoAds(durationInHours = 2)))
        // An active no-ads reward locks purchases while all eight flags stay false.
        assertTrue(purchases.isPurchaseLocked())
        assertEquals(List(8) { false }, answers())
    }
}
