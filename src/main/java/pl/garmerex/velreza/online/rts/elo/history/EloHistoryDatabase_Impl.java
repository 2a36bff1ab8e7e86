/*
 * Implements the Elo history database on Room. createOpenHelper wraps a delegate in RoomOpenHelper
 * and passes it to the configured SQLiteOpenHelper factory. The library then calls the delegate to
 * create, drop, validate or open the one elo_history table. onOpen stores the connection and
 * starts the invalidation tracker. clearAllTables empties the table in a transaction and then
 * compacts the file. The shared DAO is built lazily.
 */
package pl.garmerex.velreza.online.rts.elo.history;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import elohistorydao.EloHistoryDao;
import elohistorydao.EloHistoryDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EloHistoryDatabase_Impl extends EloHistoryDatabase {
  // Null until the first getEloHistoryDao call; volatile so the unlocked read there only sees an
  // instance whose constructor has finished.
  private volatile EloHistoryDao _eloHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 goes to the delegate. The first hash after the delegate is the value
    // createAllTables writes into room_master_table, and RoomOpenHelper compares the two when it
    // opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns, types and NOT NULL here must match the map built in onValidateSchema, or the check there
        // returns false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `elo_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `online_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `game_id` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `new_value` INTEGER NOT NULL, `change` INTEGER NOT NULL, `rules_notation` TEXT NOT NULL)");
        // Room's bookkeeping table holds the schema identity hash in a single row under a fixed
        // key, and INSERT OR REPLACE keeps it at one row however often the tables are recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1512d051b8b4adfd7976fbc3a6f8995')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table and every stored entry. Entries of mCallbacks, when set, run after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `elo_history`");
        // mCallbacks comes from RoomDatabase and is null when no callbacks were registered, so
        // each loop is guarded.
        if (EloHistoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EloHistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EloHistoryDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables for a newly created file, so callbacks already find the empty
        // table in place.
        if (EloHistoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EloHistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EloHistoryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker and callbacks run, so any RoomDatabase method they call finds
        // this connection in mDatabase.
        EloHistoryDatabase_Impl.this.mDatabase = _db;
        EloHistoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (EloHistoryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = EloHistoryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            EloHistoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Called before any migration; removes the FTS content sync triggers that Room names with
        // its own prefix.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of elo_history, with capacity 8 for its eight columns. Each Column gives
        // name, type, NOT NULL flag and primary key position, so only id, at position 1, is in the
        // key.
        final HashMap<String, TableInfo.Column> _columnsEloHistory = new HashMap<String, TableInfo.Column>(8);
        _columnsEloHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEloHistory.put("online_id", new TableInfo.Column("online_id", "TEXT", true, 0, null, 1));
        _columnsEloHistory.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsEloHistory.put("game_id", new TableInfo.Column("game_id", "TEXT", true, 0, null, 1));
        _columnsEloHistory.put("rules_type", new TableInfo.Column("rules_type", "TEXT", true, 0, null, 1));
        _columnsEloHistory.put("new_value", new TableInfo.Column("new_value", "INTEGER", true, 0, null, 1));
        _columnsEloHistory.put("change", new TableInfo.Column("change", "INTEGER", true, 0, null, 1));
        _columnsEloHistory.put("rules_notation", new TableInfo.Column("rules_notation", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysEloHistory = new HashSet(0);
        final HashSet _indicesEloHistory = new HashSet(0);
        final TableInfo _infoEloHistory = new TableInfo("elo_history", _columnsEloHistory, _foreignKeysEloHistory, _indicesEloHistory);
        // Reads the table as it exists in the file; a missing column, changed type or lost NOT
        // NULL makes equals false and opening fails with the message below.
        final TableInfo _existingEloHistory = TableInfo.read(_db, "elo_history");
        if (!_infoEloHistory.equals(_existingEloHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "elo_history(pl.garmerex.velreza.online.rts.elo.history.EloHistoryEntity).\n"
                  + " Expected:\n" + _infoEloHistory + "\n"
                  + " Found:\n" + _existingEloHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f1512d051b8b4adfd7976fbc3a6f8995", "89d384d5c0f07ff7ad82ca2e54ba8b68");
    // The file name comes from the configuration; SupportSQLiteOpenHelper treats a null name as an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_config);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "elo_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the delete
    // and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `elo_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. The full checkpoint moves write-ahead log pages into the
      // main file, and VACUUM, which SQLite refuses inside a transaction, is skipped while an
      // outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks this map when building the database; the DAO implementation reports which
    // converter classes must be supplied.
    _typeConvertersMap.put(EloHistoryDao.class, EloHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EloHistoryDao getEloHistoryDao() {
    // Double-checked locking: the unlocked read serves later calls, and the second check under the
    // lock stops two threads that both saw null from building two DAOs.
    if (_eloHistoryDao != null) {
      return _eloHistoryDao;
    } else {
      synchronized(this) {
        if(_eloHistoryDao == null) {
          _eloHistoryDao = new EloHistoryDaoImpl(this);
        }
        return _eloHistoryDao;
      }
    }
  }
}
