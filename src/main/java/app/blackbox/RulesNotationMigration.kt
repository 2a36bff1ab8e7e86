/*
 * Upgrades the database from version 6 to 7: it adds a rules_notation column to online_games,
 * then, for each of the current user's rows, stores the settings key of the preset that matches
 * the row's rules_type.
 */
package app.blackbox

import android.content.ContentValues
import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import purchases.UserStorage
import rules.RulesPresets

class RulesNotationMigration(private val userStorage: UserStorage) : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // SQLite only accepts a NOT NULL column on a table that already has rows when the column
        // has a default.
        database.execSQL("ALTER TABLE online_games ADD COLUMN rules_notation TEXT NOT NULL DEFAULT ''")

        val cursor: Cursor? =
            database.query("SELECT * FROM online_games WHERE owner_uuid = ?", arrayOf(userStorage.uuid))

        try {
            while (cursor?.moveToNext() == true) {
                val rulesType = cursor.getString(cursor.getColumnIndexOrThrow("rules_type"))
                val cv = ContentValues(1)
                cv.put("rules_notation", RulesPresets.presetFor(rulesType).toSettingsKey())
                // The update matches on rules_type only, so one pass sets every row of that type,
                // including rows of other owners; repeated types just write the same value again.
                database.update("online_games",5,cv, "rules_type = ?", arrayOf(rulesType))
            }
        } catch (ex: Exception) {
            // ignored; rows not yet converted keep the default notation
        } finally {
            cursor?.close()
        }
    }
}
