/*
 * Backs the offer database with one table, special_event_offers, and connects Room's create, drop,
 * open and validation steps to it. A fresh file gets the table and the identity hash; later opens
 * check that hash and the table's shape before the database is used. The DAO is built on first
 * request and shared afterwards. clearAllTables empties the table in a transaction and then
 * compacts the file.
 */
package pl.garmerex.velreza.specialevent.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import offerdao.SpecialEventOfferDao;
import offerdao.SpecialEventOfferDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpecialEventOfferDatabase_Impl extends SpecialEventOfferDatabase {

  // Volatile, so a DAO written under the lock is visible to threads that read it without locking.
  private volatile SpecialEventOfferDao _offerDao;

  @Override
  public SpecialEventOfferDao offerDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized (this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering the block, which keeps one instance per database.
        if (_offerDao == null) {
          _offerDao = new SpecialEventOfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty maps mean no FTS shadow tables and no views, so observers are tracked on the one offer
    // table only.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "special_event_offers");
  }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version. The two strings after the delegate are the
    // identity hash, which must match the one written to room_master_table, and a legacy hash
    // accepted in its place; otherwise opening the database fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT keeps SQLite from reusing an id after the highest row is deleted. Every
        // other column is NOT NULL, so inserts must supply all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `special_event_offers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order_id` TEXT NOT NULL, `sku` TEXT NOT NULL, `created_at` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under the fixed id 42 keeps a single hash row however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8adcb6c319364909c5836e74e5870243')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `special_event_offers`");
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and before callbacks run, so both can
        // reach the database through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, declared type, not-null flag, primary-key position (1 for the sole
        // key column, 0 otherwise), default value and origin marker.
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, 1));
        _columns.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, 1));
        _columns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("special_event_offers", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, "special_event_offers");
        // If an installed file had sku without NOT NULL, the info read back differs, equals fails,
        // and the result is false with both layouts in the message.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "special_event_offers(pl.garmerex.velreza.specialevent.db.SpecialEventOfferEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8adcb6c319364909c5836e74e5870243", "be55bfe026d6cc4e8718a6c1ceafce2e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed in the configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `special_event_offers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletions into the main file before compaction; the cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
          @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(SpecialEventOfferDao.class, SpecialEventOfferDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
