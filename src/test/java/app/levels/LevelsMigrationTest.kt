/*
 * Writes a version-1 db_levels file by hand with one starred polish level, then opens it through
 * Room with LevelsMigration. RulesRepository needs a UserStorage, so one on Unconfined dispatchers
 * is built first. Its rules types are the list that the new grandmaster rows are checked against.
 */
package app.levels

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.newgame.levels.LevelsDatabase
import purchases.UserStorage
import rules.RulesRepository

@RunWith(RobolectricTestRunner::class)
class LevelsMigrationTest {
    /** A version-1 levels file gains an unlocked grandmaster row for every rules type. */
    @Test
    fun versionOneGetsTheGrandmasterRows() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val dispatchers = object : DispatcherProvider {
            override val mainDispatcher = Dispatchers.Unconfined
            override val defaultDispatcher = Dispatchers.Unconfined
        }
        val rules = RulesRepository(context, UserStorage(context, CoroutineScope(Dispatchers.Unconfined), dispatchers))
        // use closes the raw handle before Room opens the file, and version 1 is set last so that
        // Room migrates from it.
        context.openOrCreateDatabase("db_levels", Context.MODE_PRIVATE, null).use { db: SQLiteDatabase ->
            db.execSQL("CREATE TABLE `levels` (`opponent_type` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `unlocked` INTEGER NOT NULL, `cost` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `stars` INTEGER NOT NULL, PRIMARY KEY(`opponent_type`, `rules_type`))")
            db.execSQL("INSERT INTO levels VALUES ('computer_easy', 'polish', 1, 0, 1, 2)")
            db.version = 1
        }
        val db = Room.databaseBuilder(context, LevelsDatabase::class.java, "db_levels")
            .addMigrations(LevelsMigration(rules)).build()
        try {
            // The first DAO call opens the database and runs the migration.
            val grandmasters = db.levelDao().getAllLevelDetails().filter { it.opponentType == "computer_grandmaster" }
            // Comparing the sorted lists requires exactly one grandmaster row per rules type; a
            // duplicate or missing type fails.
            assertEquals(rules.getRuleTypes().sorted(), grandmasters.map { it.rulesType }.sorted())
            // distinct merges identical triples, so a single triple means every new row is
            // unlocked, costs 0 and has order 6.
            assertEquals(listOf(Triple(true, 0, 6)), grandmasters.map { Triple(it.unlocked, it.cost, it.orderId) }.distinct())
            // The existing row keeps its 2 stars through the migration.
            assertEquals(2, db.levelDao().getLevelsByRules("computer_easy", "polish").single().stars)
        } finally {
            db.close()
        }
    }
}
