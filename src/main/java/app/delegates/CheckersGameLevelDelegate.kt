/*
 * Serves checkers levels from a DAO, keyed by opponent type and rules name. A blank rules name
 * always falls back to the default rules from the rules repository. Reads turn stored entities
 * into Level objects, and single-level reads set the cost from the master bonus. unlockNextLevel
 * asks getLevelTitle for the entry after an opponent and unlocks it if it is still locked.
 * resetLevels rewrites every unlocked flag by purchase state, re-unlocks the level after the last
 * starred one, and then refreshes the master cost. collectLevelsUpdates keeps at most one
 * observing job at a time.
 */
package app.delegates

import app.analytics.RemoteConfigManager
import app.levels.LevelDao
import app.levels.LevelDetailsEntity
import app.levels.LevelEntity
import app.levels.LevelStarsUpdate
import app.levels.LevelUnlockedUpdate
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import pl.garmerex.velreza.newgame.levels.Level
import rules.RulesRepository

/**
 * Class delegation lets the purchase-state, dispatcher and scope members of the injected objects
 * be called here as its own.
 */
internal class CheckersGameLevelDelegate(
    private val levelsDAO: LevelDao,
    private val rulesHandler: RulesRepository,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val appScope: CoroutineScope
) : LevelRepository,
    PurchaseStateProvider by userPurchasesDelegate,
    DispatcherProvider by dispatcherProvider,
    CoroutineScope by appScope {

    /**
     * Holds the job from the latest collectLevelsUpdates call, so the next call can cancel it.
     */
    private var collectJob: Job? = null

    /**
     * Read again on every access, so a change to the default rules takes effect without caching.
     */
    private val currentRules
        get() = rulesHandler.createDefaultRules().rulesName

    /**
     * Example: for a non-premium user with a remote cost of 50, "computer_master" gets 50 and
     * every other level gets 0.
     */
    private fun getMasterBonus(levelName: String): Int = if (levelName == MASTER_OPPONENT_TYPE) {
        dailyBonus
    } else {
        0
    }

    /**
     * Premium users get 0. Otherwise the remote config value is converted to Int on each read.
     */
    private val dailyBonus: Int
        get() = if (isPremium()) 0 else RemoteConfigManager.costMasterLevel.toInt()

    /**
     * Takes the first matching entity and replaces its stored cost with the master bonus. Throws
     * IllegalStateException when no row matches.
     */
    override suspend fun getLevel(levelName: String, rulesName: String): Level {
        val rulesKey = rulesName.resolveRules()
        return levelsDAO
            .getLevelsByRules(levelName, rulesKey)
            .map { it.toLevel() }
            .firstOrNull()
            ?.run { copy(cost = getMasterBonus(levelName)) }
            ?: error("Level is missing = $levelName, rules = $rulesKey")
    }

    /**
     * Blank or whitespace-only names become the current default rules.
     */
    private fun String.resolveRules(): String = if (isBlank()) currentRules else this

    override suspend fun unlockNextLevel(opponentType: String, rulesName: String): Boolean {

        // Human opponents have no level progression, so nothing is unlocked.
        if (HUMAN_OPPONENT_TYPE == opponentType) return false

        val rules = rulesName.resolveRules()
        val levelName = getLevelTitle(opponentType, rules)
        // getLevel throws here if the next level has no row under these rules.
        val isLevelAlreadyUnlocked = getLevel(levelName, rules).unlocked

        if (isLevelAlreadyUnlocked) {
            return false
        }

        // Calling resolveRules again gives the same key as rules above.
        levelsDAO
            .updateUnlocked(
                level = LevelUnlockedUpdate(
                    opponentType = levelName,
                    rulesType = rulesName.resolveRules(),
                    unlocked = true
                )
            )

        return true
    }

    /**
     * The list keeps the order the DAO returns.
     */
    override suspend fun getAllLevels(rulesName: String): List<Level> = levelsDAO
        .getLevelsByOpponent(rulesName.resolveRules())
        .map { it.toLevel() }

    private fun LevelEntity.toLevel() = Level(
        orderId = orderId,
        opponentType = opponentType,
        unlocked = unlocked,
        cost = cost,
        stars = stars
    )

    /**
     * The rules name is stored as given, with no fallback for a blank name.
     */
    override suspend fun updateLevelStars(levelName: String, rulesName: String, stars: Int) {
        levelsDAO
            .updateStars(
                LevelStarsUpdate(
                    rulesType = rulesName,
                    opponentType = levelName,
                    stars = stars
                )
            )
    }

    /**
     * The flags must be rewritten before the master cost is refreshed, so both reflect the current
     * purchase state.
     */
    override suspend fun resetLevels() {
        // fetch current state of all levels, whether there are no purchase or has-purchase case
        val levelsFromApp = levelsDAO.getAllLevelDetails()

        if (hasActivePurchase()) {
            // user has purchase, just mark levels as unlocked
            saveUserLevels(levels = levelsFromApp)
        } else {
            // user has no purchase, compare what levels user has unlocked
            updateCommonUserLevelsProperties(levels = levelsFromApp)
        }

        resetComputerMasterLevel()
    }

    /**
     * Easy and grandmaster levels are always unlocked, levels with stars stay unlocked, and all
     * others are locked. A starless level that was unlocked is locked again until step 2 reopens
     * the level after the last starred one.
     */
    private suspend fun updateCommonUserLevelsProperties(levels: List<LevelDetailsEntity>) {
        val currentLevels = levels
            .map { level ->
                val isUnlocked = level.opponentType == COMPUTER_OPPONENT_TYPE_EN ||
                        level.opponentType == GRAND_MASTER_OPPONENT_TYPE ||
                        level.stars > 0

                LevelUnlockedUpdate(
                    opponentType = level.opponentType,
                    rulesType = level.rulesType,
                    unlocked = isUnlocked
                )
            }

        // 1. Update user levels
        levelsDAO.updateUnlockedAll(currentLevels)

        // 2. Unlock next level
        val rulesKey = currentRules
        // Only the current rules are checked. With no starred level, nothing more is unlocked.
        val lastUnlockedLevelName = levelsDAO
            .getLevelsByOpponent(rulesKey)
            .filter { it.stars > 0 }
            .lastOrNull()
            ?: return

        // Reopens the level after the last starred one, which step 1 may have locked.
        unlockNextLevel(
            opponentType = lastUnlockedLevelName.opponentType,
            rulesName = rulesKey
        )
    }

    private suspend fun saveUserLevels(levels: List<LevelDetailsEntity>) {
        levelsDAO.updateUnlockedAll(
            // If users already has purchase, they can open and win all levels
            levels.map { level ->
                LevelUnlockedUpdate(
                    opponentType = level.opponentType,
                    rulesType = level.rulesType,
                    unlocked = true
                )
            }
        )
    }

    /**
     * Writes dailyBonus as the cost of rows with the master opponent type, so it is 0 for premium
     * users.
     */
    private suspend fun resetComputerMasterLevel() {
        // Reset computer master level with the latest available bonus coins count
        levelsDAO
            .updateCost(
                dailyBonus,
                MASTER_OPPONENT_TYPE
            )
    }

    override fun collectLevelsUpdates(
        scope: CoroutineScope,
        rulesType: String,
        update: (List<Level>) -> Unit
    ) {
        // Cancelling first keeps only one collector alive, so repeated calls do not deliver
        // duplicate updates.
        collectJob?.cancel()
        // update runs on the main dispatcher, as it sets the screen's live data (Room emits on its
        // own threads), and distinctUntilChanged skips lists equal to the previous one.
        collectJob = scope.launch(mainDispatcher) {
            levelsDAO
                .observeLevels(rulesType.resolveRules())
                .distinctUntilChanged()
                .collect { records -> update(records.map { it.toLevel() }) }
        }
    }

    /**
     * Human and grandmaster return themselves. Any other type maps to the entry after it in the
     * list for those rules. Example: for the list [A, B, C], passing A returns B.
     */
    override suspend fun getLevelTitle(opponentType: String, rulesName: String): String {
        if (opponentType == HUMAN_OPPONENT_TYPE) {
            return HUMAN_OPPONENT_TYPE
        }
        if (opponentType == GRAND_MASTER_OPPONENT_TYPE) {
            return GRAND_MASTER_OPPONENT_TYPE
        }
        val levels = levelsDAO.getLevelsByOpponent(rulesName.resolveRules())
        levels.forEachIndexed { index, level ->
            if (opponentType == level.opponentType) {
                return levels[index + 1].opponentType
            }
        }
        // Reached when the opponent type is not in the list for the resolved rules.
        error("Incorrect opponent type: $opponentType")
    }

    companion object {

        private const val GRAND_MASTER_OPPONENT_TYPE = "computer_grandmaster"
        private const val COMPUTER_OPPONENT_TYPE_EN = "computer_easy"
        private const val HUMAN_OPPONENT_TYPE = "human"
        private const val MASTER_OPPONENT_TYPE = "computer_master"
    }

}
