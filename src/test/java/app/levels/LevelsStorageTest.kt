/*
 * Checks LevelsStorage.getLevels in two cases: with no stored JSON it returns six default levels
 * in order, and with JSON in userStorage it returns the decoded list. Remote config is first
 * fetched with a custom coins_rv value so the master level's default cost can be told apart from
 * it. It is then fetched again with an empty AppConfig so the remaining code sees the defaults.
 */
package app.levels

import app.analytics.RemoteConfigManager
import com.google.firebase.FirebaseApp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import pl.garmerex.velreza.appconfig.AppConfig
import pl.garmerex.velreza.newgame.levels.Level
import purchases.UserStorage

@RunWith(RobolectricTestRunner::class)
class LevelsStorageTest {
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val userStorage = UserStorage(RuntimeEnvironment.getApplication(), scope, dispatchers)
    private val adapter: JsonAdapter<List<Level>> =
        Moshi.Builder().build().adapter(Types.newParameterizedType(List::class.java, Level::class.java))

    /**
     * The legacy JSON levels the splash copies per rules type; the defaults when none are stored,
     * the master level at the price the game end charges (not the rewarded video's coins).
     */
    @Test
    fun storedLevelsOrTheDefaults() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        RemoteConfigManager { AppConfig(mapOf("coins_rv" to 7.0)) }.fetchConfig()
        // Idling the main looper lets the fetch complete before levels are read.
        ShadowLooper.idleMainLooper()
        val defaults = LevelsStorage(userStorage, adapter, scope, dispatchers).getLevels()
        RemoteConfigManager { AppConfig() }.fetchConfig()
        ShadowLooper.idleMainLooper()
        // With coins_rv set to 7, the master level's cost still matches costMasterLevel.
        assertEquals(RemoteConfigManager.costMasterLevel.toInt(), defaults.first { it.opponentType == "computer_master" }.cost)
        assertEquals(listOf(1, 2, 3, 4, 5, 6), defaults.map { it.orderId })
        // Only easy and grandmaster start unlocked in the defaults.
        assertEquals(listOf("computer_easy", "computer_grandmaster"), defaults.filter { it.unlocked }.map { it.opponentType })

        // Stored JSON takes precedence over the defaults. The single stored level comes back as
        // given, and the field the JSON omits comes back as 0.
        userStorage.gameLevelsStateJson = """[{"id":1,"opponentType":"computer_easy","unlocked":true,"stars":2}]"""
        assertEquals(
            listOf(Level(1, "computer_easy", true, 0, 2)),
            LevelsStorage(userStorage, adapter, scope, dispatchers).getLevels(),
        )
    }
}
