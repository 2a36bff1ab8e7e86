/*
 * Upgrades the database from version 4 to 5: it rebuilds online_games with game, win, defeat and
 * draw counters and adds the compound_events and user_actions tables.
 */
package app.blackbox

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class OnlineGamesMigration(): Migration(4, 5){
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping first discards every existing online_games row; once the table is gone, IF NOT
        // EXISTS on the next statement creates the new layout.
        database.execSQL("DROP TABLE online_games")
        database.execSQL("CREATE TABLE IF NOT EXISTS `online_games` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL," +
                "`games` INTEGER NOT NULL," +
                "`wins` INTEGER NOT NULL," +
                "`defeats` INTEGER NOT NULL," +
                "`draws` INTEGER NOT NULL)")

        // compound_events has an autoincrement id, so the same name can appear in many rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `compound_events` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`owner_uuid` TEXT NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "`modified_at` INTEGER NOT NULL, " +
                "`name` TEXT NOT NULL)")

        // user_actions is keyed by name alone, so it holds at most one row per action name,
        // whatever the owner_uuid.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_actions` (" +
                "`name` TEXT NOT NULL, " +
                "`owner_uuid` TEXT NOT NULL, " +
                "`created_at` INTEGER NOT NULL, " +
                "`modified_at` INTEGER NOT NULL, " +
                "PRIMARY KEY(`name`))")
    }
}
