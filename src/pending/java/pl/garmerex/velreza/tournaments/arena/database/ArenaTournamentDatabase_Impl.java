/*
 * Backs the arena tournament database with five tables (events, per-event properties, fees, prizes
 * and progress) and serves one lazily built DAO for each. Room's open helper drives the lifecycle.
 * A fresh file gets every table plus the identity hash, and a destructive migration drops all five
 * tables. Each open stores the handle, starts change tracking on the same five tables and
 * validates them one by one. Table names must stay in step across the create, drop, tracker and
 * validation code, so adding or renaming a table means editing all four places and the identity
 * hash.
 */
package pl.garmerex.velreza.tournaments.arena.database;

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

import arenadao.EventDao;
import arenadao.EventDao_Impl;
import arenadao.FeeDao;
import arenadao.FeeDao_Impl;
import arenadao.PrizeDao;
import arenadao.PrizeDao_Impl;
import arenadao.ProgressDao;
import arenadao.ProgressDao_Impl;
import arenadao.PropertiesDao;
import arenadao.PropertiesDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArenaTournamentDatabase_Impl extends ArenaTournamentDatabase {

  // Each DAO field is volatile and is filled at most once, under this instance's lock, by its
  // accessor below.
  private volatile EventDao _eventDao;

  private volatile PropertiesDao _propertiesDao;

  private volatile ProgressDao _progressDao;

  private volatile FeeDao _feeDao;

  private volatile PrizeDao _prizeDao;

  @Override
  public EventDao eventDao() {
    // Lock-free read once the event DAO exists; only the first callers contend for the monitor.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized (this) {
        // Rechecked under the lock so two threads racing here still share one EventDao_Impl.
        if (_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public FeeDao feeDao() {
    if (_feeDao != null) {
      return _feeDao;
    } else {
      // All five accessors synchronize on the same object, so building one DAO briefly blocks
      // first-time creation of the others.
      synchronized (this) {
        if (_feeDao == null) {
          _feeDao = new FeeDao_Impl(this);
        }
        return _feeDao;
      }
    }
  }

  @Override
  public PrizeDao prizeDao() {
    if (_prizeDao != null) {
      return _prizeDao;
    } else {
      synchronized (this) {
        if (_prizeDao == null) {
          _prizeDao = new PrizeDao_Impl(this);
        }
        return _prizeDao;
      }
    }
  }

  @Override
  public ProgressDao progressDao() {
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized (this) {
        if (_progressDao == null) {
          _progressDao = new ProgressDao_Impl(this);
        }
        return _progressDao;
      }
    }
  }

  @Override
  public PropertiesDao propertiesDao() {
    if (_propertiesDao != null) {
      return _propertiesDao;
    } else {
      synchronized (this) {
        if (_propertiesDao == null) {
          _propertiesDao = new PropertiesDao_Impl(this);
        }
        return _propertiesDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // An empty shadow-table map means none of the five tables is an FTS table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to the tables listed here notify observers. The list matches the five tables created
    // below, with no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "at_events", "at_events_properties", "at_fees", "at_prizes", "at_progress");
  }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1. The strings passed after the delegate are the current and legacy identity
    // hashes that are checked against room_master_table on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Events are keyed by tournament_id alone, so each tournament has at most one event row,
        // and all eleven columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `at_events` (`tournament_id` TEXT NOT NULL, `create_time_sec` INTEGER NOT NULL, `end_time_sec` INTEGER NOT NULL, `start_active_time_sec` INTEGER NOT NULL, `end_active_time_sec` INTEGER NOT NULL, `participant_count` INTEGER NOT NULL, `can_enter` INTEGER NOT NULL, `state` INTEGER NOT NULL, `rules_type` TEXT NOT NULL, `min_logic_version` INTEGER NOT NULL, `championship_id` TEXT NOT NULL, PRIMARY KEY(`tournament_id`))");
        // Properties share the tournament_id key with at_events, but no foreign key links the two
        // tables. Because of the DEFAULT 0 clauses, a row inserted with only tournament_id reads
        // back seen, joined, rewards_claimed and game_count as 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `at_events_properties` (`tournament_id` TEXT NOT NULL, `seen` INTEGER NOT NULL DEFAULT 0, `joined` INTEGER NOT NULL DEFAULT 0, `rewards_claimed` INTEGER NOT NULL DEFAULT 0, `game_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`tournament_id`))");
        // Fees are keyed by an INTEGER id without AUTOINCREMENT, and tournament_id is an ordinary
        // unindexed column, so many fee rows can point at one tournament.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `at_fees` (`id` INTEGER NOT NULL, `tournament_id` TEXT NOT NULL, `fee_for` TEXT NOT NULL, `type` TEXT NOT NULL, `amount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Prizes follow the fee layout. The five columns without NOT NULL (resource_id,
        // fallback_amount, fallback_to, condition_rank_from, condition_rank_to) may hold null, and
        // their validation entries mark them not-null false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `at_prizes` (`id` INTEGER NOT NULL, `tournament_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `presentation_caption_id` INTEGER NOT NULL, `resource_type` TEXT NOT NULL, `resource_amount` INTEGER NOT NULL, `resource_id` TEXT, `fallback_amount` INTEGER, `fallback_to` TEXT, `condition_type` INTEGER NOT NULL, `condition_rank_from` INTEGER, `condition_rank_to` INTEGER, PRIMARY KEY(`id`))");
        // Progress keeps a single score and rank per tournament_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `at_progress` (`tournament_id` TEXT NOT NULL, `score` INTEGER NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`tournament_id`))");
        // Room reads this bookkeeping table on open to compare identity hashes; CREATE IF NOT
        // EXISTS leaves an existing one intact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash row under id 42 is replaced on every run, so only one identity hash is ever
        // stored.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e91f58b5948c58d744b2659bf881fba')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Each drop uses IF EXISTS, so a file missing some tables still drops the rest without
        // error.
        _db.execSQL("DROP TABLE IF EXISTS `at_events`");
        _db.execSQL("DROP TABLE IF EXISTS `at_events_properties`");
        _db.execSQL("DROP TABLE IF EXISTS `at_fees`");
        _db.execSQL("DROP TABLE IF EXISTS `at_prizes`");
        _db.execSQL("DROP TABLE IF EXISTS `at_progress`");
        // Callbacks hear of the destructive migration only after all five tables are gone.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs when the file has just been created and passes it to each registered callback.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored before the invalidation tracker starts, because tracking runs
        // against this database.
        mDatabase = _db;
        // Sets up change tracking for the five observed tables before user callbacks run, so
        // writes made by those callbacks are already tracked.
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
        // Cleans up FTS sync triggers after a migration; nothing runs before migration.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked in turn. The code builds the expected TableInfo, reads the live
        // one, compares them and, at the first mismatch, returns a failure naming the entity
        // class, so later tables go unchecked in that pass.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(11);
        // Primary-key position 1 marks tournament_id as the only key column; every other column
        // passes 0.
        _columns.put("tournament_id", new TableInfo.Column("tournament_id", "TEXT", true, 1, null, 1));
        _columns.put("create_time_sec", new TableInfo.Column("create_time_sec", "INTEGER", true, 0, null, 1));
        _columns.put("end_time_sec", new TableInfo.Column("end_time_sec", "INTEGER", true, 0, null, 1));
        _columns.put("start_active_time_sec", new TableInfo.Column("start_active_time_sec", "INTEGER", true, 0, null, 1));
        _columns.put("end_active_time_sec", new TableInfo.Column("end_active_time_sec", "INTEGER", true, 0, null, 1));
        _columns.put("participant_count", new TableInfo.Column("participant_count", "INTEGER", true, 0, null, 1));
        _columns.put("can_enter", new TableInfo.Column("can_enter", "INTEGER", true, 0, null, 1));
        _columns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columns.put("rules_type", new TableInfo.Column("rules_type", "TEXT", true, 0, null, 1));
        _columns.put("min_logic_version", new TableInfo.Column("min_logic_version", "INTEGER", true, 0, null, 1));
        _columns.put("championship_id", new TableInfo.Column("championship_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("at_events", _columns, _foreignKeys, _indices);
        // TableInfo.read queries SQLite's own metadata for the table, so the result reflects the
        // file on disk, not the entity classes.
        final TableInfo _existing = TableInfo.read(_db, "at_events");
        if (!_info.equals(_existing)) {
          // The message names the entity class and prints the expected and found layouts, and Room
          // reports it when it rejects the file.
          return new RoomOpenHelper.ValidationResult(false, "at_events(pl.garmerex.velreza.tournaments.arena.database.ArenaTournamentEventDbEntity).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        final HashMap<String, TableInfo.Column> _columns_1 = new HashMap<String, TableInfo.Column>(5);
        _columns_1.put("tournament_id", new TableInfo.Column("tournament_id", "TEXT", true, 1, null, 1));
        // The default "0" must match the DEFAULT 0 in the create statement, because a missing or
        // different default makes the comparison fail.
        _columns_1.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, "0", 1));
        _columns_1.put("joined", new TableInfo.Column("joined", "INTEGER", true, 0, "0", 1));
        _columns_1.put("rewards_claimed", new TableInfo.Column("rewards_claimed", "INTEGER", true, 0, "0", 1));
        _columns_1.put("game_count", new TableInfo.Column("game_count", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys_1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices_1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info_1 = new TableInfo("at_events_properties", _columns_1, _foreignKeys_1, _indices_1);
        final TableInfo _existing_1 = TableInfo.read(_db, "at_events_properties");
        if (!_info_1.equals(_existing_1)) {
          return new RoomOpenHelper.ValidationResult(false, "at_events_properties(pl.garmerex.velreza.tournaments.arena.database.ArenaTournamentEventPropertiesDbEntity).\n"
                  + " Expected:\n" + _info_1 + "\n"
                  + " Found:\n" + _existing_1);
        }
        // For fees, id is the key column and the other four columns are all not-null with no
        // defaults.
        final HashMap<String, TableInfo.Column> _columns_2 = new HashMap<String, TableInfo.Column>(5);
        _columns_2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns_2.put("tournament_id", new TableInfo.Column("tournament_id", "TEXT", true, 0, null, 1));
        _columns_2.put("fee_for", new TableInfo.Column("fee_for", "TEXT", true, 0, null, 1));
        _columns_2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columns_2.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys_2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices_2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info_2 = new TableInfo("at_fees", _columns_2, _foreignKeys_2, _indices_2);
        final TableInfo _existing_2 = TableInfo.read(_db, "at_fees");
        if (!_info_2.equals(_existing_2)) {
          return new RoomOpenHelper.ValidationResult(false, "at_fees(pl.garmerex.velreza.tournaments.arena.database.ArenaTournamentFeeDbEntity).\n"
                  + " Expected:\n" + _info_2 + "\n"
                  + " Found:\n" + _existing_2);
        }
        // Capacity 12 matches the twelve prize columns put below.
        final HashMap<String, TableInfo.Column> _columns_3 = new HashMap<String, TableInfo.Column>(12);
        _columns_3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns_3.put("tournament_id", new TableInfo.Column("tournament_id", "TEXT", true, 0, null, 1));
        _columns_3.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
        _columns_3.put("presentation_caption_id", new TableInfo.Column("presentation_caption_id", "INTEGER", true, 0, null, 1));
        _columns_3.put("resource_type", new TableInfo.Column("resource_type", "TEXT", true, 0, null, 1));
        _columns_3.put("resource_amount", new TableInfo.Column("resource_amount", "INTEGER", true, 0, null, 1));
        // Here false means nullable: a live column declared NOT NULL would fail validation just as
        // a missing NOT NULL would elsewhere.
        _columns_3.put("resource_id", new TableInfo.Column("resource_id", "TEXT", false, 0, null, 1));
        _columns_3.put("fallback_amount", new TableInfo.Column("fallback_amount", "INTEGER", false, 0, null, 1));
        _columns_3.put("fallback_to", new TableInfo.Column("fallback_to", "TEXT", false, 0, null, 1));
        _columns_3.put("condition_type", new TableInfo.Column("condition_type", "INTEGER", true, 0, null, 1));
        _columns_3.put("condition_rank_from", new TableInfo.Column("condition_rank_from", "INTEGER", false, 0, null, 1));
        _columns_3.put("condition_rank_to", new TableInfo.Column("condition_rank_to", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys_3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices_3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info_3 = new TableInfo("at_prizes", _columns_3, _foreignKeys_3, _indices_3);
        final TableInfo _existing_3 = TableInfo.read(_db, "at_prizes");
        if (!_info_3.equals(_existing_3)) {
          return new RoomOpenHelper.ValidationResult(false, "at_prizes(pl.garmerex.velreza.tournaments.arena.database.ArenaTournamentPrizeDbEntity).\n"
                  + " Expected:\n" + _info_3 + "\n"
                  + " Found:\n" + _existing_3);
        }
        // For example, an at_progress table missing the rank column reads back two columns, equals
        // fails, and the result carries both layouts.
        final HashMap<String, TableInfo.Column> _columns_4 = new HashMap<String, TableInfo.Column>(3);
        _columns_4.put("tournament_id", new TableInfo.Column("tournament_id", "TEXT", true, 1, null, 1));
        _columns_4.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        _columns_4.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys_4 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices_4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _info_4 = new TableInfo("at_progress", _columns_4, _foreignKeys_4, _indices_4);
        final TableInfo _existing_4 = TableInfo.read(_db, "at_progress");
        if (!_info_4.equals(_existing_4)) {
          return new RoomOpenHelper.ValidationResult(false, "at_progress(pl.garmerex.velreza.tournaments.arena.database.ArenaTournamentEventProgressDbEntity).\n"
                  + " Expected:\n" + _info_4 + "\n"
                  + " Found:\n" + _existing_4);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5e91f58b5948c58d744b2659bf881fba", "9f11e3b90b2fa352972da57b2d5caee3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration creates the helper, and the Room callback above runs on
    // each open.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
          @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so none of them requires a spec.
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation says it needs; all five
    // DAOs are registered here.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeeDao.class, FeeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrizeDao.class, PrizeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgressDao.class, ProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PropertiesDao.class, PropertiesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
