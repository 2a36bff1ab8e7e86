/*
 * Round-trips the level table through levelDao. Rows are saved for two rules types, then the
 * stars, the unlocked flag and a cost are changed, and reads are checked per rules type and per
 * level. The file-backed database is closed after each test.
 */
package pl.garmerex.velreza.newgame.levels

import androidx.room.Room
import app.levels.LevelDetailsEntity
import app.levels.LevelStarsUpdate
import app.levels.LevelUnlockedUpdate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LevelsDatabaseTest {
    private val db = Room.databaseBuilder(
        RuntimeEnvironment.getApplication(), LevelsDatabase::class.java, "db_levels"
    ).build()

    @After
    fun close() = db.close()

    /** The level delegate's reads and writes: per rules, in order, stars/unlock/cost. */
    @Test
    fun levelsRoundTripPerRulesType() = runBlocking {
        val dao = db.levelDao()
        // The rows go in out of order; getLevelsByOpponent returns the polish ones sorted by the
        // last argument: 1, 2, 5.
        dao.saveLevelDetails(listOf(
            LevelDetailsEntity("computer_medium", "polish", false, 0, 2),
            LevelDetailsEntity("computer_easy", "polish", true, 0, 1),
            LevelDetailsEntity("computer_master", "polish", false, 0, 5),
            LevelDetailsEntity("computer_easy", "russian", true, 0, 1),
        ))
        dao.updateStars(LevelStarsUpdate("computer_easy", "polish", 3))
        dao.updateUnlocked(LevelUnlockedUpdate("computer_medium", "polish", true))
        // updateCost takes only the level name, with no rules type.
        dao.updateCost(40, "computer_master")
        assertEquals(
            listOf(Triple("computer_easy", true, 3), Triple("computer_medium", true, 0), Triple("computer_master", false, 0)),
            dao.getLevelsByOpponent("polish").map { Triple(it.opponentType, it.unlocked, it.stars) },
        )
        assertEquals(40, dao.getLevelsByRules("computer_master", "polish").single().cost)
        // Stars were set for the polish easy row only, so the russian row with the same name still
        // reads 0.
        assertEquals(0, dao.getLevelsByRules("computer_easy", "russian").single().stars)
        assertEquals(3, dao.observeLevels("polish").first().size)
        // observeLevels sees the three polish rows, while getAllLevelDetails returns all four rows
        // across both rules types.
        assertEquals(4, dao.getAllLevelDetails().size)
    }
}
