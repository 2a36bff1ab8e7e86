package app.delegates

import kotlinx.coroutines.CoroutineScope
import pl.garmerex.velreza.newgame.levels.Level

interface LevelRepository {
    /**
     * The result is nullable, so callers must handle a missing level.
     */
    suspend fun getLevel(groupId: String, levelId: String = ""): Level?
    suspend fun getLevelTitle(groupId: String, levelId: String): String?
    suspend fun isLevelUnlocked(groupId: String, levelId: String): Boolean
    suspend fun getAllLevels(groupId: String = ""): List<Level>
    suspend fun updateLevelStars(groupId: String, levelId: String, stars: Int)
    suspend fun resetLevels()
    /**
     * Updates keep arriving until the given scope is cancelled.
     */
    fun collectLevelsUpdates(
        scope: CoroutineScope,
        groupId: String = "",
        update: LevelsUpdate,
    )
}

typealias LevelsUpdate = (levels: List<Level>) -> Unit
