/*
 * Upgrades the database from version 3 to 4: it drops the iap table, creates ad_revenue and seeds
 * it with a single USD row owned by the current user with a zero total.
 */
package app.blackbox

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import purchases.UserStorage

class AdRevenueMigration(private val userStorage: UserStorage) : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Rows still in iap are lost, because nothing is copied out before the drop.
        database.execSQL("DROP TABLE iap")
        database.execSQL("CREATE TABLE IF NOT EXISTS `ad_revenue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `total_micros` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)")
        val uuid = userStorage.uuid
        // Both timestamps come from this one reading, so the seeded row starts with created_at
        // equal to modified_at.
        val ts = System.currentTimeMillis()
        val values = ContentValues(5)
        values.put("owner_uuid", uuid)
        values.put("currency_code", "USD")
        values.put("total_micros", 0)
        values.put("created_at", ts)
        values.put("modified_at", ts)
        database.insert("ad_revenue", 5, values)
    }
}
