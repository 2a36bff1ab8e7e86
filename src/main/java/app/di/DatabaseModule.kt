/*
 * Creates two separate Room databases and hands out the DAOs each one exposes. blackBoxMigrations
 * and levelsMigrations produce the migration arrays that provideBlackBoxDatabase and
 * provideLevelsDatabase take, so the arrays must exist before the databases are built. Every DAO
 * provider needs an already built database instance. Room opens the file lazily on first access,
 * so migrations run then and not at build time.
 */
package app.di

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import app.blackbox.AdRevenueMigration
import app.blackbox.BlackBoxMigration1To2
import app.blackbox.BlackBoxMigration2To3
import app.blackbox.OnlineGamesMigration
import app.blackbox.RulesNotationMigration
import app.database.AdRevenueDao
import app.database.BlackBoxDao
import app.database.CompositeEntityWriter
import app.database.ConfigDao
import app.database.EnergyDao
import app.database.GameStartDao
import app.database.GoldDao
import app.database.HintDao
import app.database.InterstitialAdDao
import app.database.ProfileDao
import app.database.RecordDao
import app.database.RewardedVideoDao
import app.database.SessionDao
import app.database.UndoDao
import app.database.UserDataDao
import app.levels.LevelDao
import app.levels.LevelsMigration
import pl.garmerex.velreza.blackbox.BlackBoxDatabase
import pl.garmerex.velreza.newgame.levels.LevelsDatabase

object DatabaseModule {

    /**
     * Stores its data in the file "db_black_box"; the schema history is kept apart from the levels
     * file.
     */
    fun provideBlackBoxDatabase(
        appContext: Context,
        migrations: Array<Migration>,
    ): BlackBoxDatabase = Room.databaseBuilder(
        appContext,
        BlackBoxDatabase::class.java, "db_black_box",
    ).apply {
        // The spread operator turns the array into Room's vararg. Room keys each migration by its
        // start and end versions and chains them from the on-disk version up to the current one.
        // With no fallback configured, opening a file that no chain can bring up to date fails.
        addMigrations(*migrations)
    }

        .build()

    /**
     * This provider and the ones below it return DAOs from the one database passed in, so all of
     * them share that instance's file and connections.
     */
    fun provideAdRevenueDao(db: BlackBoxDatabase): AdRevenueDao = db.getAdRevenueDao()

    fun provideBlackBoxDao(db: BlackBoxDatabase): BlackBoxDao = db.getBlackBoxDao()

    fun provideConfigDao(db: BlackBoxDatabase): ConfigDao = db.getConfigDao()

    fun provideEnergyDao(db: BlackBoxDatabase): EnergyDao = db.getEnergyDao()

    fun provideGameStartDao(db: BlackBoxDatabase): GameStartDao = db.getGameStartDao()

    fun provideGoldDao(db: BlackBoxDatabase): GoldDao = db.getGoldDao()

    fun provideUserDataDao(db: BlackBoxDatabase): UserDataDao = db.getUserDataDao()

    fun provideHintDao(db: BlackBoxDatabase): HintDao = db.getHintDao()

    fun provideInterstitialAdDao(db: BlackBoxDatabase): InterstitialAdDao = db.getInterstitialAdDao()

    fun provideProfileDao(db: BlackBoxDatabase): ProfileDao = db.getProfileDao()

    fun provideRewardedVideoDao(db: BlackBoxDatabase): RewardedVideoDao = db.getRewardedVideoDao()

    fun provideSessionDao(db: BlackBoxDatabase): SessionDao = db.getSessionDao()

    fun provideUndoDao(db: BlackBoxDatabase): UndoDao = db.getUndoDao()

    /**
     * The entity writer comes from the same database instance as the DAOs, so its writes go to the
     * same file.
     */
    fun provideCompositeEntityWriter(db: BlackBoxDatabase): CompositeEntityWriter = db.getCompositeEntityWriter()

    fun provideRecordDao(db: BlackBoxDatabase): RecordDao = db.getRecordDao()

    /**
     * Uses its own file, "db_levels", with a version history separate from the black box database.
     */
    fun provideLevelsDatabase(
        appContext: Context,
        levelMigrations: Array<Migration>,
    ): LevelsDatabase = Room.databaseBuilder(
        appContext,
        LevelsDatabase::class.java,
        "db_levels",
    ).apply {
        addMigrations(*levelMigrations)
    }

        .build()


    fun provideLevelsDao(db: LevelsDatabase): LevelDao = db.levelDao()

    /**
     * Room looks migrations up by version, so their order in the array does not matter. Each
     * element's own start and end versions decide where it applies, not the parameter name.
     */
    fun blackBoxMigrations(
        migration1to2: BlackBoxMigration1To2,
        migration2to3: BlackBoxMigration2To3,
        migration3to4: AdRevenueMigration,
        migration4to5: OnlineGamesMigration,
        migration6to7: RulesNotationMigration,
    ): Array<Migration> {
        return arrayOf(
            migration1to2,
            migration2to3,
            migration3to4,
            migration4to5,
            migration6to7
        )
    }

    /**
     * The levels database has only one migration to register.
     */
    fun levelsMigrations(
        levelsMigration1to2: LevelsMigration,
    ): Array<Migration> {
        return arrayOf(
            levelsMigration1to2,
        )
    }
}
