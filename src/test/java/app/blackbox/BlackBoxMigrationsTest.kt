/*
 * Writes raw SQLite files at older schema versions under the same name Room uses, then opens them
 * as BlackBoxDatabase with the shared migrations and checks the rows those migrations leave
 * behind. file() creates or reuses the database file, runs the given SQL and stamps the version.
 * Room runs the migration path from that version on first access. The first test seeds a version-1
 * schema together with a preference value. The second lets Room create the current schema first,
 * then rebuilds online_games and lowers the version to 6 before opening it again.
 */
package app.blackbox

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.country.CountryCodeProvider
import app.remote.FirebaseAuthSource
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.garmerex.velreza.blackbox.BlackBoxDatabase
import purchases.UserStorage
import rules.RulesPresets

/** Files written at the black box's first and sixth versions open through the migrations. */
@RunWith(RobolectricTestRunner::class)
class BlackBoxMigrationsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val dispatchers = object : DispatcherProvider {
        override val mainDispatcher = Dispatchers.Unconfined
        override val defaultDispatcher = Dispatchers.Unconfined
    }
    /**
     * The migrations read user data through this storage, so every seeded row uses its uuid to be
     * found again afterwards.
     */
    private val userStorage = UserStorage(context, CoroutineScope(SupervisorJob() + Dispatchers.Unconfined), dispatchers)
    private val uuid = userStorage.uuid
    /**
     * A fixed country code for the first migration; the first test expects it to appear in the
     * user record as PL.
     */
    private val country = object : CountryCodeProvider { override fun defaultCountryCode() = "PL" }

    /**
     * Room chains the added migrations from the file's stored version up to the schema's current
     * version. If a step is missing, it throws instead of opening.
     */
    private fun open() = Room.databaseBuilder(context, BlackBoxDatabase::class.java, "db_black_box")
        .addMigrations(
            BlackBoxMigration1To2(userStorage, country, FirebaseAuthSource()), BlackBoxMigration2To3(userStorage),
            AdRevenueMigration(userStorage), OnlineGamesMigration(), RulesNotationMigration(userStorage),
        ).build()

    /**
     * use closes the raw handle before Room opens the same file, and the version is set after the
     * SQL so that Room sees the old version and migrates from it.
     */
    private fun file(version: Int, vararg sql: String) =
        context.openOrCreateDatabase("db_black_box", Context.MODE_PRIVATE, null).use { db: SQLiteDatabase ->
            sql.forEach { db.execSQL(it) }
            db.version = version
        }

    @Test
    fun versionOneGetsEveryPromisedRow() = runBlocking {
        // The undos table below holds counter 0, yet 4 is expected after migrating, so the count
        // must come from this preference key. commit writes it synchronously, before the database
        // is opened.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("UNDO_TOTAL_USED_NUMBER", 4).commit()
        // One column layout shared by the five counter tables; value below is shared by gold and
        // energy.
        val counter = "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)"
        val value = "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `current_value` INTEGER NOT NULL, `total_spend` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)"
        file(
            1,
            "CREATE TABLE `users` (`uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))",
            *listOf("rewarded_videos", "interstitial_ads", "undos", "hints", "cpu_games").map { "CREATE TABLE `$it` $counter" }.toTypedArray(),
            "CREATE TABLE `gold` $value", "CREATE TABLE `energy` $value",
            "CREATE TABLE `iap` (`id` INTEGER PRIMARY KEY NOT NULL)",
            "CREATE TABLE `online_games` (`id` INTEGER PRIMARY KEY NOT NULL)",
            "INSERT INTO users VALUES ('$uuid', 1, 1)",
            "INSERT INTO undos (owner_uuid, counter, created_at, modified_at) VALUES ('$uuid', 0, 1, 1)",
            "INSERT INTO gold (owner_uuid, current_value, total_spend, created_at, modified_at) VALUES ('$uuid', 30, 20, 1, 1)",
        )
        val db = open()
        try {
            // The first DAO call opens the database and runs the migrations. The undo counter
            // becomes 4, taken from the preference set above.
            assertEquals(4, db.getUndoDao().findByKey(uuid).single().counter)
            // Gold was seeded with current_value 30 and total_spend 20, and totalCollected is
            // expected to be their sum, 50.
            assertEquals(50, db.getGoldDao().findByKey(uuid).single().totalCollected)
            // The session table exists after migrating, and the first increase for this uuid
            // returns 1.
            assertEquals(1, db.getSessionDao().increaseAndGetCounter(uuid))
            // An ad revenue row in USD with zero micros is expected to have been created for the
            // user.
            assertEquals(listOf("USD" to 0L), db.getAdRevenueDao().findByKey(uuid).map { it.currencyCode to it.totalMicros })
            val user = db.getRecordDao().findByKey(uuid).single()!!
            // Logged in as the process-wide auth stand-in is: earlier tests may have signed in.
            val loggedIn = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser != null
            // Country comes from the provider above; isVip is false because nothing was purchased.
            assertEquals(listOf("PL", false, loggedIn), listOf(user.countryCode, user.isVip, user.isLoggedIn))
        } finally {
            db.close()
        }
    }

    @Test
    fun versionSixOnlineGamesGetTheirRulesNotation() = runBlocking {
        // Opening once and touching writableDatabase makes Room create the current schema. file()
        // then rewrites a single table and lowers the version to 6, so the next open runs only the
        // later migrations.
        open().apply { openHelper.writableDatabase; close() }
        file(
            6,
            "DROP TABLE online_games",
            "CREATE TABLE `online_games` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL,`games` INTEGER NOT NULL,`wins` INTEGER NOT NULL,`defeats` INTEGER NOT NULL,`draws` INTEGER NOT NULL)",
            "INSERT INTO online_games (owner_uuid, rules_type, created_at, modified_at, games, wins, defeats, draws) VALUES ('$uuid', 'polish', 1, 1, 5, 3, 1, 1)",
        )
        val db = open()
        try {
            // The migration is expected to replace the rules_type value polish with its preset's
            // settings key. The seeded row, with 5 games, must then be found under that key.
            val notation = RulesPresets.presetFor("polish").toSettingsKey()
            assertEquals(5, db.getProfileDao().findByKeyAndType(uuid, notation).single().gameCounter)
        } finally {
            db.close()
        }
    }
}
