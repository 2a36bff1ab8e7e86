/*
 * Records a user's ads, rewarded videos, sessions, energy, gold, undo, hint and online-game
 * results through per-user DAOs, and logs analytics events when counters or revenue totals cross
 * configured triggers. Each write is keyed by the userId read once from storage, and most of them
 * run inside trySilently so that a failure is reported rather than thrown. Revenue and
 * rewarded-video updates, and online-game starts, may emit the one-time good-user events, which
 * are recorded in the compound-event table so they fire only once. User-state calls are passed
 * straight through to the injected UserDelegate.
 */
package app.delegates

import app.analytics.GameEventLogger
import app.blackbox.BlackBoxCompoundEventEntity
import app.blackbox.BlackBoxOnlineGameEntity
import app.blackbox.BlackBoxUserActionEntity
import app.blackbox.AdRevenueCalculator
import app.blackbox2.BlackBoxConfigLoader
import app.database.AdRevenueDao
import app.database.CompositeEntityWriter
import app.database.ConfigDao
import app.database.EnergyDao
import app.database.GameStartDao
import app.database.GoldDao
import app.database.GoodUserData
import app.database.HintDao
import app.database.InterstitialAdDao
import app.database.ProfileDao
import app.database.RewardedVideoDao
import app.database.SessionDao
import app.database.UndoDao
import app.database.UserDataDao
import logging.ErrorLogger
import app.remote.ApiClient
import ads.PaidImpression
import online.welrolor.User
import purchases.UserStorage
import rules.RulesRepository
import pl.garmerex.velreza.blackbox.config.BlackBoxConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Implements both CurrencyBackend and UserDelegate. The user methods forward to the injected
 * userDelegate, and the others write through the DAOs.
 */
class CheckersBlackBoxDelegate(
    userStorage: UserStorage,
    private val userDelegate: UserDelegate,
    blackBoxConfigProvider: BlackBoxConfigLoader,
    private val adRevenueEventHelper: AdRevenueCalculator,
    private val apiClient: ApiClient,
    private val rewardedVideoDAO: RewardedVideoDao,
    private val interstitialAdDAO: InterstitialAdDao,
    private val gameStartDAO: GameStartDao,
    private val onlineGameDAO: ProfileDao,
    private val undoDAO: UndoDao,
    private val hintDAO: HintDao,
    private val sessionDAO: SessionDao,
    private val goldDAO: GoldDao,
    private val energyDAO: EnergyDao,
    private val adRevenueDAO: AdRevenueDao,
    private val goodUserDAO: UserDataDao,
    private val compoundEventDAO: ConfigDao,
    private val userActionDAO: CompositeEntityWriter,
    private val firebaseLogger: GameEventLogger,
    private val errorLogger: ErrorLogger,
    private val rulesHandler: RulesRepository,
) : CurrencyBackend, UserDelegate {

    companion object {
        // Minimum values a user has to reach before the matching event is logged once.
        private val goodUserThresholds = mapOf(
            "good_user_005" to GoodUserData(50_000L, 3, 3),
            "good_user_030" to GoodUserData(300_000L, 3, 3),
        )
    }

    /**
     * Read once at construction, so every DAO call made by this instance uses the same owner key.
     */
    private val userId = userStorage.uuid
    /**
     * The config is loaded on first use and then cached, so loadConfig runs at most once per
     * instance unless the first attempt throws.
     */
    private val blackBoxConfigLazy = lazy { blackBoxConfigProvider.loadConfig() }

    /**
     * Returns false when no user-data row exists. A null field on either side counts as 0, and all
     * three values must reach the threshold. For example, totalMicros 60_000, 3 rewarded videos
     * and 2 online games fail good_user_005, because 2 < 3.
     */
    private suspend fun areGoodUserEventConditionsSatisfied(key: String): Boolean {
        val userData = goodUserDAO.findUserData(userId).firstOrNull() ?: return false
        // getValue throws for an unknown key, but callers only pass keys taken from
        // goodUserThresholds.
        val threshold = goodUserThresholds.getValue(key)
        return (userData.totalMicros ?: 0L) >= (threshold.totalMicros ?: 0L) &&
            (userData.rewardedVideoCounter ?: 0) >= (threshold.rewardedVideoCounter ?: 0) &&
            (userData.onlineGames ?: 0) >= (threshold.onlineGames ?: 0)
    }

    private fun getBlackBoxConfig(): BlackBoxConfig = blackBoxConfigLazy.value

    private fun logPaidImpression(paidImpression: PaidImpression) {
        firebaseLogger.logAdValue(paidImpression.toBundle())
    }

    private suspend fun logAdValueThresholdEventIfNeeded(valueMicros: Long) {
        for (threshold in getBlackBoxConfig().adRevenueThresholdEventTriggers) {
            // The calculator returns a repeat count and an event type for each configured
            // threshold given the new total, and this loop logs that event that many times.
            val (times, eventType) = adRevenueEventHelper.applyRevenue(threshold.toDouble(), valueMicros)
            for (i in 0 until times) {
                // The 50 ms pause is a suspending delay between repeated events, so cancellation
                // can interrupt a burst partway through.
                delay(50L)
                firebaseLogger.logAdValueByType(eventType)
            }
        }
    }

    private suspend fun logGoodUserEventIfNeeded() {
        for (eventKey in goodUserThresholds.keys) {
            // A saved compound event with this key means the event was already sent, so it is
            // skipped even if the conditions still hold.
            if (compoundEventDAO.findByKey(eventKey).firstOrNull() == null &&
                areGoodUserEventConditionsSatisfied(eventKey)
            ) {
                firebaseLogger.logEvent(eventKey)
                // Saving after logging marks the event as done, so later calls from any of the
                // three trigger paths skip it.
                compoundEventDAO.saveAll(
                    BlackBoxCompoundEventEntity(
                        name = eventKey,
                        ownerUuid = userId,
                    )
                )
            }
        }
    }

    private fun logRewardedVideoEvent(count: Int) {
        firebaseLogger.logRewardedCount(count)
    }

    private fun trackRewardedVideoEvent(count: Int) {
        val config = getBlackBoxConfig()
        // Only counts listed in rewardedVideoEventTriggers log anything. With triggers containing
        // 10 and repeat triggers [5, 2, 3], count 10 logs 10, then 5 and 2, but not 3. Repeat
        // values must be nonzero, because count % 0 throws.
        if (count in config.rewardedVideoEventTriggers) {
            logRewardedVideoEvent(count)
            for (repeat in config.rewardedVideoRepeatEventTriggers) {
                if (repeat < count && count % repeat == 0) {
                    logRewardedVideoEvent(repeat)
                }
            }
        }
    }

    // Runs the block and reports any failure except cancellation instead of rethrowing it.
    private suspend fun trySilently(block: suspend () -> Unit) {
        // Cancellation is rethrown so that coroutine cancellation still propagates. Other
        // Exceptions are logged and swallowed, and non-Exception Throwables pass through.
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorLogger.logError(e)
        }
    }

    override suspend fun addPaidImpression(paidImpression: PaidImpression): Unit = trySilently {
        // The impression is logged before it is stored, so it is still sent to analytics if the
        // DAO call fails.
        logPaidImpression(paidImpression)
        val totalMicros = adRevenueDAO.addAndGetTotal(
            key = userId,
            currencyCode = paidImpression.currencyCode,
            micros = paidImpression.valueMicros,
        )
        // Threshold events are driven by the value addAndGetTotal returns, not by this
        // impression's own value.
        logAdValueThresholdEventIfNeeded(totalMicros)
        // 50_000 matches the lowest totalMicros threshold (good_user_005), so good-user checks are
        // skipped while the total is below both thresholds.
        if (totalMicros >= 50_000L) {
            logGoodUserEventIfNeeded()
        }
    }

    override suspend fun loadUser() {
        userDelegate.loadUser()
    }

    override fun collectUserUpdates(scope: CoroutineScope, update: (User) -> Unit) {
        userDelegate.collectUserUpdates(scope, update)
    }

    override suspend fun getUserState(): User {
        return userDelegate.getUserState()
    }

    override suspend fun updateUserState(user: User) {
        userDelegate.updateUserState(user)
    }

    override suspend fun increaseDisplayedInterstitialAdCounter(): Unit = trySilently {
        // The returned counter is not used; only the increment matters here.
        interstitialAdDAO.increaseAndGetCounter(userId)
    }

    override suspend fun increaseWatchedRewardedVideoCounter(): Unit = trySilently {
        val counter = rewardedVideoDAO.increaseAndGetCounter(userId)
        trackRewardedVideoEvent(counter)
        // 3 equals the rewardedVideoCounter threshold of both good-user entries, so lower counts
        // cannot satisfy either.
        if (counter >= 3) {
            logGoodUserEventIfNeeded()
        }
    }

    override suspend fun increaseSessionCounter(): Unit = trySilently {
        sessionDAO.increaseAndGetCounter(userId)
    }

    override suspend fun increaseGameStartCounter(): Unit = trySilently {
        gameStartDAO.increaseAndGetCounter(userId)
    }

    override suspend fun increaseOnlineGameDrawCounter(gameType: String): Unit = trySilently {
        // The first draw for a game type creates the row with drawCounter 1. Later draws increment
        // the count and refresh modifiedAtTimestampMs.
        val record = onlineGameDAO.findByKeyAndType(key = userId, type = gameType).firstOrNull()
        // Rules are parsed only when a new row is created, to fill rulesType. If parsing throws,
        // no row is written and trySilently logs the error. Counters not passed to the new entity
        // keep that entity's default values.
        if (record == null) {
            val rules = rulesHandler.createRulesFromNotation(gameType)
            onlineGameDAO.saveAll(
                BlackBoxOnlineGameEntity(
                    ownerUuid = userId,
                    rulesType = rules.rulesName,
                    rulesNotation = gameType,
                    drawCounter = 1,
                )
            )
        } else {
            // copy keeps the defeat, win and game counters unchanged while only the draw count
            // moves.
            onlineGameDAO.save(
                record.copy(
                    drawCounter = record.drawCounter + 1,
                    modifiedAtTimestampMs = System.currentTimeMillis(),
                )
            )
        }
    }

    override suspend fun increaseOnlineGameDefeatCounter(gameType: String): Unit = trySilently {
        // The first loss for a game type creates the row with defeatCounter 1. Later losses increment
        // the count and refresh the timestamp.
        val record = onlineGameDAO.findByKeyAndType(key = userId, type = gameType).firstOrNull()
        // As with draws, the notation is parsed only for the first row of this game type.
        if (record == null) {
            val rules = rulesHandler.createRulesFromNotation(gameType)
            onlineGameDAO.saveAll(
                BlackBoxOnlineGameEntity(
                    ownerUuid = userId,
                    rulesType = rules.rulesName,
                    rulesNotation = gameType,
                    defeatCounter = 1,
                )
            )
        } else {
            // copy keeps every other counter as it is.
            onlineGameDAO.save(
                record.copy(
                    defeatCounter = record.defeatCounter + 1,
                    modifiedAtTimestampMs = System.currentTimeMillis(),
                )
            )
        }
    }

    override suspend fun increaseOnlineGameWinCounter(gameType: String): Unit = trySilently {
        // The first win for a game type creates the row with winCounter 1. Later wins increment
        // the count and refresh the timestamp.
        val record = onlineGameDAO.findByKeyAndType(key = userId, type = gameType).firstOrNull()
        // As with draws, the notation is parsed only for the first row of this game type.
        if (record == null) {
            val rules = rulesHandler.createRulesFromNotation(gameType)
            onlineGameDAO.saveAll(
                BlackBoxOnlineGameEntity(
                    ownerUuid = userId,
                    rulesType = rules.rulesName,
                    rulesNotation = gameType,
                    winCounter = 1,
                )
            )
        } else {
            // copy keeps every other counter as it is.
            onlineGameDAO.save(
                record.copy(
                    winCounter = record.winCounter + 1,
                    modifiedAtTimestampMs = System.currentTimeMillis(),
                )
            )
        }
    }

    override suspend fun setUserAction(actionId: String): Unit = trySilently {
        // Each call saves a new entity with the given action name for this user.
        userActionDAO.saveAll(
            BlackBoxUserActionEntity(
                name = actionId,
                ownerUuid = userId,
            )
        )
    }

    override suspend fun updateCurrentEnergyValue(amount: Int): Unit = trySilently {
        energyDAO.updateCurrentValue(key = userId, currentValue = amount)
    }

    override suspend fun spendEnergy(cost: Int, upperBound: Int) {
        trySilently {
            // upperBound is passed to the DAO as currentValue along with the cost, and the
            // returned total is ignored.
            energyDAO.spendAndGetTotal(
                key = userId,
                spent = cost,
                currentValue = upperBound,
            )
        }
    }

    override suspend fun earnGold(rewardAmount: Int, goldCap: Int) {
        trySilently {
            // The value earnAndGetTotal returns is what gets submitted as the score.
            val result = goldDAO.earnAndGetTotal(key = userId, collected = rewardAmount, currentValue = goldCap)
            val user = getUserState()
            // Only logged-in users submit a score, tagged with their country code. If the
            // submission fails, trySilently logs the error and the stored gold change remains.
            if (user.isLoggedIn) {
                apiClient.submitScore(result, user.country.code)
            }
        }
    }

    override suspend fun spendGold(cost: Int, upperBound: Int) {
        trySilently {
            goldDAO.spendAndGetTotal(
                key = userId,
                spent = cost,
                currentValue = upperBound,
            )
        }
    }

    override suspend fun increaseUndoCounter() {
        // The config is read outside trySilently, so a failure to load it reaches the caller,
        // while failures in the counter update are only logged.
        val config = getBlackBoxConfig()
        trySilently {
            val counter = undoDAO.increaseAndGetCounter(userId)
            // An event is logged only when the new count is exactly one of the configured
            // triggers.
            if (counter in config.undoEventTriggers) {
                firebaseLogger.logUndoActionCount(counter)
            }
        }
    }

    override suspend fun increaseHintCounter() {
        // As with undo, a config-load failure propagates to the caller, but a DAO failure is
        // swallowed.
        val config = getBlackBoxConfig()
        trySilently {
            val counter = hintDAO.increaseAndGetCounter(userId)
            if (counter in config.hintEventTriggers) {
                firebaseLogger.logHintActionCount(counter)
            }
        }
    }

    override suspend fun getOwnedItems(key: String): List<BlackBoxOnlineGameEntity> {
        // The key is used as the rules-notation type, so this returns at most the rows for that
        // single game type. It is not wrapped in trySilently, so errors propagate.
        return onlineGameDAO.findByKeyAndType(key = userId, type = key)
    }

    override suspend fun getAllItems(): List<BlackBoxOnlineGameEntity> {
        return onlineGameDAO.findByKey(userId)
    }

    override suspend fun getTotalCollectedGold(): Int {
        // Returns 0 when the user has no gold row or totalCollected is null.
        return goldDAO.findByKey(userId).firstOrNull()?.totalCollected ?: 0
    }

    override suspend fun getOnlineGameStartCounter(): Int {
        // Sums gameCounter across every game type the user has played, and gives 0 when there are
        // no rows.
        return onlineGameDAO.findByKey(userId).sumOf { it.gameCounter }
    }

    /**
     * Unlike the other counters, this is not wrapped in trySilently, so DAO, rules or logging
     * failures reach the caller. It returns the new count for this game type.
     */
    override suspend fun increaseOnlineGameStartCounter(key: String): Int {
        val record = onlineGameDAO.findByKeyAndType(key = userId, type = key).firstOrNull()
        return if (record != null) {
            val newCount = record.gameCounter + 1
            onlineGameDAO.save(
                record.copy(
                    gameCounter = newCount,
                    modifiedAtTimestampMs = System.currentTimeMillis(),
                )
            )
            // Good-user events are re-checked after each start, in both the update path and the
            // create path.
            logGoodUserEventIfNeeded()
            newCount
        } else {
            // The first start for a notation creates the row with gameCounter 1, parsing the
            // notation to fill rulesType.
            val rules = rulesHandler.createRulesFromNotation(key)
            onlineGameDAO.saveAll(
                BlackBoxOnlineGameEntity(
                    ownerUuid = userId,
                    rulesType = rules.rulesName,
                    rulesNotation = key,
                    gameCounter = 1,
                )
            )
            logGoodUserEventIfNeeded()
            1
        }
    }
}
