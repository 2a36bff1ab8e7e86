package app.delegates

import kotlinx.coroutines.CoroutineScope
import pl.garmerex.velreza.newgame.levels.Level

/**
 * CPU levels per rules. A blank rules name means the currently selected rules.
 */
interface LevelRepository {
    suspend fun getLevel(levelName: String, rulesName: String = ""): Level

    /**
     * The opponent type that follows the given one.
     */
    suspend fun getLevelTitle(opponentType: String, rulesName: String = ""): String

    /**
     * True only when the next level was locked and is unlocked now.
     */
    suspend fun unlockNextLevel(opponentType: String, rulesName: String = ""): Boolean
    suspend fun getAllLevels(rulesName: String = ""): List<Level>
    suspend fun updateLevelStars(levelName: String, rulesName: String, stars: Int)

    /**
     * Sets which levels are unlocked from the purchases and stars, and the master level's cost.
     */
    suspend fun resetLevels()
    /**
     * Updates keep arriving until the given scope is cancelled.
     */
    fun collectLevelsUpdates(
        scope: CoroutineScope,
        rulesType: String = "",
        update: LevelsUpdate,
    )
}

typealias LevelsUpdate = (levels: List<Level>) -> Unit
