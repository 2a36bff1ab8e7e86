/*
 * Room migration from schema version 2 to 3. It adds total_collected to gold and fills it for the
 * UserStorage owner from the values already in that owner's row.
 */
package app.blackbox

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import purchases.UserStorage

class BlackBoxMigration2To3(
    private val userStorage: UserStorage,
) : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE gold ADD COLUMN total_collected INTEGER NOT NULL DEFAULT 0")
        val uuid = userStorage.uuid
        val cursor = database.query("SELECT * FROM gold WHERE owner_uuid = ?", arrayOf(uuid))
        // With no matching row, both values fall back to 0, and the update then matches no row.
        val hasData = cursor?.moveToFirst() ?: false
        val currentValue = if (hasData) cursor.getInt(cursor.getColumnIndex("current_value")) else 0
        val totalSpend = if (hasData) cursor.getInt(cursor.getColumnIndex("total_spend")) else 0
        cursor?.close()
        database.update(
            "gold",
            SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues(1).apply {
                // The total collected is what is held plus what was spent. For example,
                // current_value 30 and total_spend 70 give 100.
                put("total_collected", currentValue + totalSpend)
            },
            "owner_uuid = ?",
            arrayOf(uuid),
        )
    }
}
