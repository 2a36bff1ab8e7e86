/*
 * Room database holding one table, levels, keyed by the pair opponent_type and rules_type. The
 * open helper built in createOpenHelper creates the table at schema version 2 and checks on every
 * open that the live table still matches the expected columns. levelDao hands out one shared
 * LevelDaoImpl, and clearAllTables empties the table and then compacts the file. No automatic
 * migrations or migration specs are declared, and the only type-converter requirement comes from
 * LevelDaoImpl.
 */
package pl.garmerex.velreza.newgame.levels;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.levels.LevelDao;

public final class LevelsDatabase_Impl extends LevelsDatabase {
    /**
     * Volatile so that threads reading it outside the lock in levelDao see a fully built DAO.
     */
    private volatile LevelDao levelsDao;

    @Override
    public LevelDao levelDao() {
        // Fast path without locking; the lock below is taken only while the DAO may still be
        // missing.
        if (levelsDao != null) {
            return levelsDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two threads racing past the first check create
                // only one DAO.
                if (levelsDao == null) {
                    levelsDao = new LevelDaoImpl(this);
                }
                return levelsDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker watches only the levels table and has no shadow
        // tables or views.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "levels");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the schema version. The two hash strings after the delegate are handed to
        // RoomOpenHelper, and the first is the same value that createAllTables writes into
        // room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run without failing on a file that already has the
                // tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `levels` (`opponent_type` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `unlocked` INTEGER NOT NULL, `cost` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `stars` INTEGER NOT NULL, PRIMARY KEY(`opponent_type`, `rules_type`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10c3c5093f7d85bd0db99fb8de0513ee')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the table and then tells every registered callback that data was lost
                // through a destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `levels`");
                if (LevelsDatabase_Impl.this.mCallbacks != null) {
                    int _size = LevelsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LevelsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (LevelsDatabase_Impl.this.mCallbacks != null) {
                    int _size = LevelsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LevelsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database is stored and the invalidation tracker is set up before any callback
                // is notified.
                LevelsDatabase_Impl.this.mDatabase = _db;
                LevelsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (LevelsDatabase_Impl.this.mCallbacks != null) {
                    int _size = LevelsDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LevelsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops full-text-search sync triggers before a migration runs; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsLevels = new HashMap<String, TableInfo.Column>(6);
                // The fourth argument is each column's place in the composite primary key:
                // opponent_type is 1, rules_type is 2, and columns outside the key are 0. This
                // matches the PRIMARY KEY in createAllTables.
                _columnsLevels.put("opponent_type", new TableInfo.Column("opponent_type", "TEXT", true, 1, null, 1));
                _columnsLevels.put("rules_type", new TableInfo.Column("rules_type", "TEXT", true, 2, null, 1));
                _columnsLevels.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
                _columnsLevels.put("cost", new TableInfo.Column("cost", "INTEGER", true, 0, null, 1));
                _columnsLevels.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 0, null, 1));
                _columnsLevels.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLevels = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLevels = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLevels = new TableInfo("levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
                // Reads the table as it exists on disk. A missing column, a changed type or
                // nullability, or a different key makes the comparison below fail.
                final TableInfo _existingLevels = TableInfo.read(_db, "levels");
                if (!_infoLevels.equals(_existingLevels)) {
                    return new RoomOpenHelper.ValidationResult(false, "levels(pl.garmerex.velreza.newgame.levels.LevelDetailsEntity).\n"
                            + " Expected:\n" + _infoLevels + "\n"
                            + " Found:\n" + _existingLevels);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "10c3c5093f7d85bd0db99fb8de0513ee", "950bddf277d0e630e4bc8709d3aaaf73");
        // The helper factory comes from the configuration, so whoever builds the database chooses
        // the SQLite backend.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete, the checkpoint and VACUUM all
        // block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Runs inside a transaction, so the delete either commits fully or not at all.
            _db.execSQL("DELETE FROM `levels`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Sits in finally, so the checkpoint runs even if the delete throws. The cursor from
            // query is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converter classes LevelDaoImpl needs, keyed by the DAO interface.
        _typeConvertersMap.put(LevelDao.class, LevelDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
