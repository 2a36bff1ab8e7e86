/*
 * Room migration from database version 1 to 2; it asks the rules repository for the rule types and
 * inserts one row per type straight into the levels table.
 */
package app.levels

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import rules.RulesRepository

class LevelsMigration(
    private val rulesHandler: RulesRepository,
) : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds an unlocked grandmaster level for every rules type
        for (ruleType in rulesHandler.getRuleTypes()) {
            val values = ContentValues(6).apply {
                put("opponent_type", "computer_grandmaster")
                put("rules_type", ruleType)
                put("unlocked", true)
                put("cost", 0)
                put("order_id", 6)
                put("stars", 0)
            }
            // Conflict algorithm 1 is rollback, so if a grandmaster row already exists for a rules
            // type, the insert fails and the migration fails with it.
            database.insert("levels", 1, values)
        }
    }
}
