/*
 * Keeps the game level list in memory. The list is loaded once during construction from the JSON
 * string in user storage. A blank string falls back to a built-in list of six levels, and so does
 * JSON that parses to null. Callers read through getLevels, which returns a copy of the cache.
 * Coroutine scope and dispatchers come by delegation from the injected app scope and provider.
 */
package app.levels

import app.analytics.RemoteConfigManager
import dispatch.DispatcherProvider
import com.squareup.moshi.JsonAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import pl.garmerex.velreza.newgame.levels.Level
import purchases.UserStorage

class LevelsStorage(
    private val userStorage: UserStorage,
    private val levelsAdapter: JsonAdapter<List<Level>>,
    appScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
) : DispatcherProvider by dispatcherProvider,
    CoroutineScope by appScope {

    private companion object {
        /**
         * Fallback list: the easy and grandmaster levels start unlocked. The master level's cost
         * is read from remote config once, when this companion is first initialized.
         */
        @Deprecated("IMPORTANT: remove after v4 migration results in > 0.1%")
        val defaultLevels = listOf(
            Level(
                1,
                "computer_easy",
                true
            ),
            Level(
                2,
                "computer_medium",
                false
            ),
            Level(
                3,
                "computer_hard",
                false
            ),
            Level(
                4,
                "computer_expert",
                false
            ),
            Level(
                5,
                "computer_master",
                false,
                RemoteConfigManager.costMasterLevel.toInt()
            ),
            Level(
                6,
                "computer_grandmaster",
                true
            ),
        )
    }

    /**
     * Filled during construction, so creating this class reads and parses storage synchronously.
     */
    private val cachedLevels: MutableList<Level> = mutableListOf<Level>().also {
        it.addAll(loadLevels())
    }
    private val mutableLevels = MutableSharedFlow<List<Level>>()
    private val levels = mutableLevels.asSharedFlow()

    private fun loadLevels(): List<Level> {
        val stored = userStorage.gameLevelsStateJson
        return if (stored.isBlank()) {
            defaultLevels
        } else {
            // JSON that cannot be parsed makes the adapter throw, so construction fails; only a
            // null result falls back to the defaults.
            levelsAdapter.fromJson(stored) ?: defaultLevels
        }
    }

    fun getLevels(): List<Level> {
        // A copy, so callers cannot change the cache.
        return cachedLevels.toList()
    }
}
