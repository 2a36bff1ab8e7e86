/*
 * Room migration from schema version 1 to 2. It copies the per-user undo and hint totals held in
 * UserStorage into the database, creates the sessions table with a starting row, and adds profile
 * and sign-in columns to users. Every write is keyed by the single uuid read from UserStorage. All
 * writes share one timestamp, so every row touched here ends with the same modified_at.
 */
package app.blackbox

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.country.CountryCodeProvider
import app.remote.FirebaseAuthSource
import purchases.UserStorage

class BlackBoxMigration1To2(
    private val userStorage: UserStorage,
    private val countryCodeProvider: CountryCodeProvider,
    private val firebaseAuthClient: FirebaseAuthSource,
) : Migration(1, 2) {
    /**
     * Order matters: the sessions table must exist before its insert, and the users columns must
     * be added before the update that fills them.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        val uuid = userStorage.uuid
        val modifiedOnTimestampMs = System.currentTimeMillis()
        // This is an update, not an insert: if no undos row has this owner_uuid, nothing is
        // written. The same holds for hints below.
        database.update(
            "undos",
            SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues(2).apply {
                put("counter", userStorage.totalUndosUsed)
                put("modified_at", modifiedOnTimestampMs)
            },
            "owner_uuid = ?",
            arrayOf(uuid),
        )
        database.update(
            "hints",
            SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues(2).apply {
                put("counter", userStorage.totalHintsUsed)
                put("modified_at", modifiedOnTimestampMs)
            },
            "owner_uuid = ?",
            arrayOf(uuid),
        )
        database.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)")
        // The new session row starts with counter 0, and its created_at equals modified_at.
        database.insert(
            "sessions",
            SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues(4).apply {
                put("owner_uuid", uuid)
                put("counter", 0)
                put("created_at", modifiedOnTimestampMs)
                put("modified_at", modifiedOnTimestampMs)
            },
        )
        // SQLite requires a default when adding a NOT NULL column, so existing users rows hold ''
        // or 0 until the update below.
        database.execSQL("ALTER TABLE `users` ADD COLUMN `country_code` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `users` ADD COLUMN `name` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE users ADD COLUMN online_id TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE users ADD COLUMN is_logged_in INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE users ADD COLUMN avatar_id INTEGER NOT NULL DEFAULT 0")
        database.update(
            "users",
            SQLiteDatabase.CONFLICT_REPLACE,
            ContentValues(4).apply {
                put("country_code", countryCodeProvider.defaultCountryCode())
                // With no signed-in user, online_id stays empty and is_logged_in is 0. With one,
                // online_id gets its uid and is_logged_in is 1.
                put("online_id", firebaseAuthClient.currentUser?.uid ?: "")
                put("is_logged_in", if (firebaseAuthClient.currentUser != null) 1 else 0)
                put("modified_at", modifiedOnTimestampMs)
            },
            "uuid = ?",
            arrayOf(uuid),
        )
    }
}
