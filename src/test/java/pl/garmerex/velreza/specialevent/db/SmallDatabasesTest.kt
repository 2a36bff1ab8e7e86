/*
 * Opens each small Room database under its file name and lists the tables that SQLite actually
 * created.
 */
package pl.garmerex.velreza.specialevent.db

import androidx.room.Room
import androidx.room.RoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.online.rts.elo.history.EloHistoryDatabase

/** The elo history and special-event offer databases create and validate their one table. */
@RunWith(RobolectricTestRunner::class)
class SmallDatabasesTest {
    /**
     * Internal tables whose names begin with sqlite or android are filtered out, and the rest are
     * sorted. Room's own room_master_table remains, so each database is expected to list it beside
     * its entity table.
     */
    private fun <T : RoomDatabase> tables(type: Class<T>, name: String): List<String> {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), type, name).build()
        try {
            // Room creates the schema lazily, so requesting the readable database is what triggers
            // creation.
            return db.openHelper.readableDatabase
                .query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT LIKE 'android%' ORDER BY name")
                .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        } finally {
            // Closing in finally releases the handle even when the query or an assertion inside
            // fails.
            db.close()
        }
    }

    @Test
    fun openNew() {
        assertEquals(listOf("elo_history", "room_master_table"), tables(EloHistoryDatabase::class.java, "db_elo_history"))
        assertEquals(listOf("room_master_table", "special_event_offers"), tables(SpecialEventOfferDatabase::class.java, "db_special_event_offers"))
    }
}
