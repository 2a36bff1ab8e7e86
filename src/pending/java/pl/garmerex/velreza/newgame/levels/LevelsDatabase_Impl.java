package pl.garmerex.velreza.newgame.levels;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.LevelDao;

import s0.a_2;
import s0.b_2;

import v0.g_2;
import v0.h_2;

/**
 * Room database implementation for the single `levels` table, at schema version 2.
 */
public final class LevelsDatabase_Impl extends LevelsDatabase {
    private volatile LevelDao levelsDao;

    @Override
    public LevelDao levelDao() {
        // Double-checked creation of the DAO. The field is volatile, so other threads see a fully
        // built instance.
        if (levelsDao != null) {
            return levelsDao;
        } else {
            synchronized (this) {
                if (levelsDao == null) {
                    levelsDao = new LevelDaoImpl(this);
                }
                return levelsDao;
            }
        }
    }

    @Override
    protected InvalidationTracker g() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Tracks only the `levels` table, with no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "levels");
    }

    @Override
    protected h_2 h(DatabaseConfiguration configuration) {
        // The version passed here, 2, must change together with the schema below.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void a(g_2 _db) {
                // Composite primary key: one row per pair of opponent type and rules type.
                _db.v("CREATE TABLE IF NOT EXISTS `levels` (`opponent_type` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `unlocked` INTEGER NOT NULL, `cost` INTEGER NOT NULL, `order_id` INTEGER NOT NULL, `stars` INTEGER NOT NULL, PRIMARY KEY(`opponent_type`, `rules_type`))");
                _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay identical to the first hash passed to RoomOpenHelper below.
                _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10c3c5093f7d85bd0db99fb8de0513ee')");
            }

            @Override
            public void b(g_2 _db) {
                // Drops the table, losing all stored levels, then notifies each registered
                // callback.
                _db.v("DROP TABLE IF EXISTS `levels`");
                if (LevelsDatabase_Impl.this.g != null) {
                    int _size = LevelsDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LevelsDatabase_Impl.this.g.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(g_2 _db) {
                if (LevelsDatabase_Impl.this.g != null) {
                    int _size = LevelsDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LevelsDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(g_2 _db) {
                // The opened database is stored and x(_db) runs before any callback is notified.
                LevelsDatabase_Impl.this.a = _db;
                LevelsDatabase_Impl.this.x(_db);
                if (LevelsDatabase_Impl.this.g != null) {
                    int _size = LevelsDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LevelsDatabase_Impl.this.g.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(g_2 _db) {
            }

            @Override
            public void f(g_2 _db) {
                t0.c_2.b(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult g(g_2 _db) {
                // Expected schema. The position argument is 1 and 2 for the primary-key columns
                // and 0 for all others, matching the CREATE statement.
                final HashMap<String, t0.g_2.a_2> _columnsLevels = new HashMap<String, t0.g_2.a_2>(6);
                _columnsLevels.put("opponent_type", new t0.g_2.a_2("opponent_type", "TEXT", true, 1, null, 1));
                _columnsLevels.put("rules_type", new t0.g_2.a_2("rules_type", "TEXT", true, 2, null, 1));
                _columnsLevels.put("unlocked", new t0.g_2.a_2("unlocked", "INTEGER", true, 0, null, 1));
                _columnsLevels.put("cost", new t0.g_2.a_2("cost", "INTEGER", true, 0, null, 1));
                _columnsLevels.put("order_id", new t0.g_2.a_2("order_id", "INTEGER", true, 0, null, 1));
                _columnsLevels.put("stars", new t0.g_2.a_2("stars", "INTEGER", true, 0, null, 1));
                final HashSet<t0.g_2.b_2> _foreignKeysLevels = new HashSet<t0.g_2.b_2>(0);
                final HashSet<t0.g_2.d_2> _indicesLevels = new HashSet<t0.g_2.d_2>(0);
                final t0.g_2 _infoLevels = new t0.g_2("levels", _columnsLevels, _foreignKeysLevels, _indicesLevels);
                final t0.g_2 _existingLevels = t0.g_2.a(_db, "levels");
                // Any difference from the table on disk fails validation, and the message reports
                // both schemas.
                if (!_infoLevels.equals(_existingLevels)) {
                    return new RoomOpenHelper.ValidationResult(false, "levels(pl.garmerex.velreza.newgame.levels.LevelDetailsEntity).\n"
                            + " Expected:\n" + _infoLevels + "\n"
                            + " Found:\n" + _existingLevels);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "10c3c5093f7d85bd0db99fb8de0513ee", "950bddf277d0e630e4bc8709d3aaaf73");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
        final h_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<b_2> j(Map<Class<? extends a_2>, a_2> autoMigrationSpecs) {
        // No auto-migrations are registered.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends a_2>> p() {
        final HashSet<Class<? extends a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> q() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LevelDao.class, LevelDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
