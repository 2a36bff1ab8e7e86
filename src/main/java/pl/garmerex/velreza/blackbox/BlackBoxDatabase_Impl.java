/*
 * Implements the Room database over 13 tables at schema version 7. It lazily creates one DAO per
 * accessor and builds the open helper that creates, drops, validates and opens the schema. It can
 * also wipe every row on demand. The 15 accessors share one pattern: a volatile field, a lock-free
 * first read, then a check under a lock on this instance, so each DAO is built at most once per
 * database object. The table list is repeated in createInvalidationTracker, createAllTables,
 * dropAllTables, onValidateSchema and clearAllTables, so adding or renaming a table means editing
 * all five. getRequiredTypeConverters pairs each DAO interface with the class its accessor
 * actually instantiates.
 */
package pl.garmerex.velreza.blackbox;


import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.AdRevenueDao;
import app.database.AdRevenueDao_Impl;
import app.database.BlackBoxDao;
import app.database.CompositeEntityWriter;
import app.database.CompoundEventDaoImpl;
import app.database.ConfigDao;
import app.database.CpuGameDao_Impl;
import app.database.EnergyDao;
import app.database.EnergyDao_Impl;
import app.database.GameStartDao;
import app.database.GameStateDaoImpl;
import app.database.GoldDao;
import app.database.GoldDao2;
import app.database.HintDao;
import app.database.HintDao2;
import app.database.InterstitialAdDao;
import app.database.InterstitialAdDao_Impl;
import app.database.ProfileDao;
import app.database.ProfileDao_Impl;
import app.database.RecordDao;
import app.database.RewardedVideoDao;
import app.database.RewardedVideoDaoImpl;
import app.database.SessionDao;
import app.database.SessionDao_Impl;
import app.database.StatsDao;
import app.database.UndoDao;
import app.database.UndoDao_Impl;
import app.database.UserActionDao_Impl;
import app.database.UserDao;
import app.database.UserDataDao;


import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database whose abstract accessors come from BlackBoxDatabase. Every DAO it hands out
 * receives this instance in its constructor, so all of them share the same open helper,
 * transactions and invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlackBoxDatabase_Impl extends BlackBoxDatabase {
    // The DAO fields are volatile so that a reference written inside a synchronized block is seen
    // by threads that read it outside the lock. Without volatile, a reader could observe the
    // reference before the constructor's writes are visible. Each field stays null until its
    // accessor is first called. This one is filled with a CompoundEventDaoImpl.
    private volatile ConfigDao configDao;

    // Filled with a UserActionDao_Impl by getCompositeEntityWriter, even though it is typed as the
    // writer interface.
    private volatile CompositeEntityWriter compositeEntityWriter;

    private volatile BlackBoxDao blackBoxDao;

    private volatile RewardedVideoDao rewardedVideoDao;

    private volatile InterstitialAdDao interstitialAdDao;

    // Filled with a CpuGameDao_Impl, which the schema pairs with the cpu_games table.
    private volatile GameStartDao gameStartDao;

    private volatile ProfileDao profileDao;

    private volatile UndoDao undoDao;

    private volatile HintDao hintDao;

    private volatile SessionDao sessionDao;

    // Filled with a GoldDao2, not a class named after the GoldDao interface.
    private volatile GoldDao goldDao;

    private volatile EnergyDao energyDao;

    // Filled with a UserDao instance by getRecordDao.
    private volatile RecordDao recordDao;

    private volatile AdRevenueDao adRevenueDao;

    // The field name does not match its type: it holds the UserDataDao returned by getUserDataDao,
    // and it is filled with a StatsDao instance.
    private volatile UserDataDao statsDao;

    // Double-checked lazy creation. The first read skips the lock once the DAO exists. Under the
    // lock the field is checked again, because two threads can both see null before either enters.
    // For example, if threads A and B race, A builds the AdRevenueDao_Impl, and B then finds it
    // non-null and returns the same object. Without the second check, two DAOs would exist and the
    // field would be overwritten.
    @Override
    public AdRevenueDao getAdRevenueDao() {
        if (adRevenueDao != null) {
            return adRevenueDao;
        } else {
            // Every accessor locks on this same database object. A slow DAO constructor therefore
            // briefly blocks first calls to the other accessors and any other code synchronizing
            // on this instance.
            synchronized(this) {
                if(adRevenueDao == null) {
                    adRevenueDao = new AdRevenueDao_Impl(this);
                }
                return adRevenueDao;
            }
        }
    }

    @Override
    public BlackBoxDao getBlackBoxDao() {
        if (blackBoxDao != null) {
            return blackBoxDao;
        } else {
            synchronized(this) {
                if(blackBoxDao == null) {
                    // The field is typed BlackBoxDao but holds a GameStateDaoImpl. The converter
                    // map in getRequiredTypeConverters uses the same pairing.
                    blackBoxDao = new GameStateDaoImpl(this);
                }
                return blackBoxDao;
            }
        }
    }

    // Returns a CompoundEventDaoImpl through the ConfigDao type. getRequiredTypeConverters
    // registers that class's converters under ConfigDao.class, so the two must change together.
    @Override
    public ConfigDao getConfigDao() {
        if (configDao != null) {
            return configDao;
        } else {
            synchronized(this) {
                if(configDao == null) {
                    configDao = new CompoundEventDaoImpl(this);
                }
                return configDao;
            }
        }
    }

    // Same lazy pattern as the other accessors; the first call builds an EnergyDao_Impl bound to
    // this database.
    @Override
    public EnergyDao getEnergyDao() {
        if (energyDao != null) {
            return energyDao;
        } else {
            synchronized(this) {
                if(energyDao == null) {
                    energyDao = new EnergyDao_Impl(this);
                }
                return energyDao;
            }
        }
    }

    // Returns a CpuGameDao_Impl under the GameStartDao type. The converter map registers
    // CpuGameDao_Impl's converters under GameStartDao.class.
    @Override
    public GameStartDao getGameStartDao() {
        if (gameStartDao != null) {
            return gameStartDao;
        } else {
            synchronized(this) {
                if(gameStartDao == null) {
                    gameStartDao = new CpuGameDao_Impl(this);
                }
                return gameStartDao;
            }
        }
    }

    // Returns a GoldDao2 through the GoldDao interface. Its converter list comes from
    // GoldDao2.getDependencies rather than a getRequiredConverters method.
    @Override
    public GoldDao getGoldDao() {
        if (goldDao != null) {
            return goldDao;
        } else {
            synchronized(this) {
                if(goldDao == null) {
                    goldDao = new GoldDao2(this);
                }
                return goldDao;
            }
        }
    }

    // Backed by the statsDao field. The first call stores a StatsDao, whose getDependencies list
    // is what the converter map files under UserDataDao.class.
    @Override
    public UserDataDao getUserDataDao() {
        if (statsDao != null) {
            return statsDao;
        } else {
            synchronized(this) {
                if(statsDao == null) {
                    statsDao = new StatsDao(this);
                }
                return statsDao;
            }
        }
    }

    // Returns a HintDao2 as the HintDao. The converter map uses HintDao2.getDependencies for the
    // HintDao.class key.
    @Override
    public HintDao getHintDao() {
        if (hintDao != null) {
            return hintDao;
        } else {
            synchronized(this) {
                if(hintDao == null) {
                    hintDao = new HintDao2(this);
                }
                return hintDao;
            }
        }
    }

    // Same lazy pattern; the first call creates an InterstitialAdDao_Impl bound to this database.
    @Override
    public InterstitialAdDao getInterstitialAdDao() {
        if (interstitialAdDao != null) {
            return interstitialAdDao;
        } else {
            synchronized(this) {
                if(interstitialAdDao == null) {
                    interstitialAdDao = new InterstitialAdDao_Impl(this);
                }
                return interstitialAdDao;
            }
        }
    }

    // Same lazy pattern; the first call creates a ProfileDao_Impl, whose converters are registered
    // under ProfileDao.class.
    @Override
    public ProfileDao getProfileDao() {
        if (profileDao != null) {
            return profileDao;
        } else {
            synchronized(this) {
                if(profileDao == null) {
                    profileDao = new ProfileDao_Impl(this);
                }
                return profileDao;
            }
        }
    }

    // Same lazy pattern. The implementing class here is RewardedVideoDaoImpl, without an
    // underscore, and the converter map refers to it by that name.
    @Override
    public RewardedVideoDao getRewardedVideoDao() {
        if (rewardedVideoDao != null) {
            return rewardedVideoDao;
        } else {
            synchronized(this) {
                if(rewardedVideoDao == null) {
                    rewardedVideoDao = new RewardedVideoDaoImpl(this);
                }
                return rewardedVideoDao;
            }
        }
    }

    // Same lazy pattern; the first call creates a SessionDao_Impl bound to this database.
    @Override
    public SessionDao getSessionDao() {
        if (sessionDao != null) {
            return sessionDao;
        } else {
            synchronized(this) {
                if(sessionDao == null) {
                    sessionDao = new SessionDao_Impl(this);
                }
                return sessionDao;
            }
        }
    }

    // Same lazy pattern; the first call creates an UndoDao_Impl bound to this database.
    @Override
    public UndoDao getUndoDao() {
        if (undoDao != null) {
            return undoDao;
        } else {
            synchronized(this) {
                if(undoDao == null) {
                    undoDao = new UndoDao_Impl(this);
                }
                return undoDao;
            }
        }
    }

    // Hands out a UserActionDao_Impl through the CompositeEntityWriter type. The converter map
    // keys that class's converter list by CompositeEntityWriter.class.
    @Override
    public CompositeEntityWriter getCompositeEntityWriter() {
        if (compositeEntityWriter != null) {
            return compositeEntityWriter;
        } else {
            synchronized(this) {
                if(compositeEntityWriter == null) {
                    compositeEntityWriter = new UserActionDao_Impl(this);
                }
                return compositeEntityWriter;
            }
        }
    }

    @Override
    public RecordDao getRecordDao() {
        if (recordDao != null) {
            return recordDao;
        } else {
            synchronized(this) {
                if(recordDao == null) {
                    // The field is a RecordDao backed by the UserDao class. getRequiredTypeConverters lists UserDao's
                    // dependencies under RecordDao.class to match.
                    recordDao = new UserDao(this);
                }
                return recordDao;
            }
        }
    }

    // Lists the 13 table names handed to InvalidationTracker. The list must match the tables created in
    // createAllTables and dropped in dropAllTables.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty because none of the 13 tables is a virtual or shadow table, so no name needs
        // remapping before change tracking.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // No database views are declared, so no view has to be expanded into its underlying
        // tables.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // InvalidationTracker watches changes only in the tables named here. Writes to a table
        // left off this list would not notify observers of that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","rewarded_videos","interstitial_ads","undos","hints","gold","energy","cpu_games","sessions","ad_revenue","compound_events","online_games","user_actions");
    }

    // RoomOpenHelper drives the delegate below. It calls createAllTables and onCreate for a fresh
    // file and runs migrations or dropAllTables when versions differ. It validates the schema and
    // then calls onOpen. It also compares the hash stored in room_master_table against the first
    // hash string and accepts the second as the legacy form.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 7 passed to Delegate is the schema version. If it differs from the version stored in
        // an existing file, RoomOpenHelper looks for migrations, including the one from
        // getAutoMigrations, before validation runs.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // users is keyed by its TEXT uuid rather than an autoincrement id. is_vip and
                // is_dirty carry DEFAULT 0, and onValidateSchema expects the default "0" on both,
                // so dropping DEFAULT here would make validation of a new file fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `country_code` TEXT NOT NULL, `name` TEXT NOT NULL, `online_id` TEXT NOT NULL, `is_logged_in` INTEGER NOT NULL, `avatar_id` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL DEFAULT 0, `is_dirty` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uuid`))");
                // rewarded_videos, interstitial_ads, undos, hints, cpu_games and sessions share
                // one five-column layout: autoincrement id, owner_uuid, counter and the two
                // timestamps.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `interstitial_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `undos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `hints` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                // gold adds total_collected after the timestamps. Validation collects columns in a
                // HashMap keyed by name, so column position is not part of the check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `gold` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `current_value` INTEGER NOT NULL, `total_spend` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `total_collected` INTEGER NOT NULL)");
                // energy matches gold except that it has no total_collected column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `energy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `current_value` INTEGER NOT NULL, `total_spend` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cpu_games` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                // ad_revenue stores an amount as an INTEGER total_micros next to a TEXT
                // currency_code.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_revenue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `total_micros` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `compound_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                // online_games holds the widest per-owner row: a rules_type, four tallies (games,
                // wins, defeats, draws), the timestamps and a trailing rules_notation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `online_games` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `games` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `defeats` INTEGER NOT NULL, `draws` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `rules_notation` TEXT NOT NULL)");
                // user_actions is keyed by name, so at most one row can exist per name. It has no
                // id column, unlike the other per-owner tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_actions` (`name` TEXT NOT NULL, `owner_uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // RoomOpenHelper reads room_master_table on open to compare the stored identity
                // hash with the expected one. No accessor DAO touches this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row is always written with id 42, and INSERT OR REPLACE keeps a single row
                // however often creation runs. The hash written here is the same string passed to
                // RoomOpenHelper as its first hash argument further down; change both together whenever a
                // table definition changes.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca53f5094650a2b3fddee9e222d9a4f')");
            }

            // Used when the database is rebuilt destructively. Each DROP uses IF EXISTS, so a
            // table missing from an older file does not stop the rest. room_master_table is not
            // dropped here.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `users`");
                _db.execSQL("DROP TABLE IF EXISTS `rewarded_videos`");
                _db.execSQL("DROP TABLE IF EXISTS `interstitial_ads`");
                _db.execSQL("DROP TABLE IF EXISTS `undos`");
                _db.execSQL("DROP TABLE IF EXISTS `hints`");
                _db.execSQL("DROP TABLE IF EXISTS `gold`");
                _db.execSQL("DROP TABLE IF EXISTS `energy`");
                _db.execSQL("DROP TABLE IF EXISTS `cpu_games`");
                _db.execSQL("DROP TABLE IF EXISTS `sessions`");
                _db.execSQL("DROP TABLE IF EXISTS `ad_revenue`");
                _db.execSQL("DROP TABLE IF EXISTS `compound_events`");
                _db.execSQL("DROP TABLE IF EXISTS `online_games`");
                _db.execSQL("DROP TABLE IF EXISTS `user_actions`");
                // The entries of mCallbacks are notified only after every table is gone. A null list is
                // skipped rather than treated as empty.
                if (BlackBoxDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once before the loop, so the list must not gain or lose
                    // entries while callbacks run.
                    final int _size = BlackBoxDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        BlackBoxDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // RoomOpenHelper calls this only after createAllTables has built a fresh file, so
            // callbacks can already write into every table.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Calls onCreate on every entry of mCallbacks, in list order. A null list means nothing runs.
                if (BlackBoxDatabase_Impl.this.mCallbacks != null) {
                    final int _size = BlackBoxDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        BlackBoxDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before internalInitInvalidationTracker runs and before any entry of
                // mCallbacks is notified, so everything they
                // trigger already sees this _db.
                BlackBoxDatabase_Impl.this.mDatabase = _db;
                // Starts change tracking on this connection, so it must run after mDatabase is set
                // and before callbacks that might query observed tables.
                BlackBoxDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (BlackBoxDatabase_Impl.this.mCallbacks != null) {
                    final int _size = BlackBoxDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        BlackBoxDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called by RoomOpenHelper before any migration step touches the schema.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // All the work is passed on to DBUtil.dropFtsSyncTriggers with the same _db.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Checks every table against the shape this class expects, in the same order as the
            // CREATE statements. It returns on the first mismatch, so a report names only one
            // table even if later tables also differ. It returns ValidationResult(true, null) only after all 13
            // tables have matched.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity equals the column count (10 for users). The fourth argument to
                // TableInfo.Column is 1 exactly for the column marked PRIMARY KEY in the CREATE statement
                // (uuid here, id or name elsewhere) and 0 for every other column.
                final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(10);
                // Arguments are name, declared type, NOT NULL flag, primary-key position, default
                // value, and a final 1 that every column here shares. true for notNull matches the
                // NOT NULL on every column in the CREATE statements.
                _columnsUsers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsUsers.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, 1));
                _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUsers.put("online_id", new TableInfo.Column("online_id", "TEXT", true, 0, null, 1));
                _columnsUsers.put("is_logged_in", new TableInfo.Column("is_logged_in", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("avatar_id", new TableInfo.Column("avatar_id", "INTEGER", true, 0, null, 1));
                // The "0" default must match the DEFAULT 0 in CREATE. A file whose is_vip column
                // lacks that default would fail this comparison.
                _columnsUsers.put("is_vip", new TableInfo.Column("is_vip", "INTEGER", true, 0, "0", 1));
                _columnsUsers.put("is_dirty", new TableInfo.Column("is_dirty", "INTEGER", true, 0, "0", 1));
                // Both sets are empty because no CREATE statement declares foreign keys or
                // indexes. An index added to a live table by hand would therefore make the
                // comparison fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                // Reads the live definition of users from the open database, which is then
                // compared with the expected TableInfo.
                final TableInfo _existingUsers = TableInfo.read(_db, "users");
                // A false result carries the message that RoomOpenHelper reports when it rejects
                // the file. The message includes the entity class, the expected shape and the
                // shape found.
                if (!_infoUsers.equals(_existingUsers)) {
                    return new RoomOpenHelper.ValidationResult(false, "users(pl.garmerex.velreza.blackbox.BlackBoxUserEntity).\n"
                            + " Expected:\n" + _infoUsers + "\n"
                            + " Found:\n" + _existingUsers);
                }
                // Same check for rewarded_videos. The capacity 5 equals its column count, and the
                // remaining five-column tables repeat this block with only the table name and
                // entity changed.
                final HashMap<String, TableInfo.Column> _columnsRewardedVideos = new HashMap<String, TableInfo.Column>(5);
                _columnsRewardedVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRewardedVideos.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsRewardedVideos.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
                _columnsRewardedVideos.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsRewardedVideos.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRewardedVideos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRewardedVideos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRewardedVideos = new TableInfo("rewarded_videos", _columnsRewardedVideos, _foreignKeysRewardedVideos, _indicesRewardedVideos);
                final TableInfo _existingRewardedVideos = TableInfo.read(_db, "rewarded_videos");
                if (!_infoRewardedVideos.equals(_existingRewardedVideos)) {
                    return new RoomOpenHelper.ValidationResult(false, "rewarded_videos(pl.garmerex.velreza.blackbox.BlackBoxRewardedVideoEntity).\n"
                            + " Expected:\n" + _infoRewardedVideos + "\n"
                            + " Found:\n" + _existingRewardedVideos);
                }
                // interstitial_ads uses the shared five-column shape. When copying a block, the
                // name in both the TableInfo and the read call must be updated, or the wrong table
                // gets compared.
                final HashMap<String, TableInfo.Column> _columnsInterstitialAds = new HashMap<String, TableInfo.Column>(5);
                _columnsInterstitialAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsInterstitialAds.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsInterstitialAds.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
                _columnsInterstitialAds.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsInterstitialAds.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInterstitialAds = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInterstitialAds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInterstitialAds = new TableInfo("interstitial_ads", _columnsInterstitialAds, _foreignKeysInterstitialAds, _indicesInterstitialAds);
                final TableInfo _existingInterstitialAds = TableInfo.read(_db, "interstitial_ads");
                if (!_infoInterstitialAds.equals(_existingInterstitialAds)) {
                    return new RoomOpenHelper.ValidationResult(false, "interstitial_ads(pl.garmerex.velreza.blackbox.BlackBoxInterstitialEntity).\n"
                            + " Expected:\n" + _infoInterstitialAds + "\n"
                            + " Found:\n" + _existingInterstitialAds);
                }
                // undos uses the shared five-column shape with id as primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsUndos = new HashMap<String, TableInfo.Column>(5);
                _columnsUndos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUndos.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsUndos.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
                _columnsUndos.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsUndos.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUndos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUndos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUndos = new TableInfo("undos", _columnsUndos, _foreignKeysUndos, _indicesUndos);
                final TableInfo _existingUndos = TableInfo.read(_db, "undos");
                if (!_infoUndos.equals(_existingUndos)) {
                    return new RoomOpenHelper.ValidationResult(false, "undos(pl.garmerex.velreza.blackbox.BlackBoxUndoEntity).\n"
                            + " Expected:\n" + _infoUndos + "\n"
                            + " Found:\n" + _existingUndos);
                }
                // hints uses the shared five-column shape with id as primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsHints = new HashMap<String, TableInfo.Column>(5);
                _columnsHints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHints.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsHints.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
                _columnsHints.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsHints.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHints = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHints = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHints = new TableInfo("hints", _columnsHints, _foreignKeysHints, _indicesHints);
                final TableInfo _existingHints = TableInfo.read(_db, "hints");
                if (!_infoHints.equals(_existingHints)) {
                    return new RoomOpenHelper.ValidationResult(false, "hints(pl.garmerex.velreza.blackbox.BlackBoxHintEntity).\n"
                            + " Expected:\n" + _infoHints + "\n"
                            + " Found:\n" + _existingHints);
                }
                // gold has 7 columns. total_collected must be present here as well as in
                // createAllTables, or fresh files fail validation.
                final HashMap<String, TableInfo.Column> _columnsGold = new HashMap<String, TableInfo.Column>(7);
                _columnsGold.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGold.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsGold.put("current_value", new TableInfo.Column("current_value", "INTEGER", true, 0, null, 1));
                _columnsGold.put("total_spend", new TableInfo.Column("total_spend", "INTEGER", true, 0, null, 1));
                _columnsGold.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsGold.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                _columnsGold.put("total_collected", new TableInfo.Column("total_collected", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGold = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGold = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGold = new TableInfo("gold", _columnsGold, _foreignKeysGold, _indicesGold);
                final TableInfo _existingGold = TableInfo.read(_db, "gold");
                if (!_infoGold.equals(_existingGold)) {
                    return new RoomOpenHelper.ValidationResult(false, "gold(pl.garmerex.velreza.blackbox.BlackBoxGoldEntity).\n"
                            + " Expected:\n" + _infoGold + "\n"
                            + " Found:\n" + _existingGold);
                }
                // energy has 6 columns: the gold shape without total_collected.
                final HashMap<String, TableInfo.Column> _columnsEnergy = new HashMap<String, TableInfo.Column>(6);
                _columnsEnergy.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEnergy.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsEnergy.put("current_value", new TableInfo.Column("current_value", "INTEGER", true, 0, null, 1));
                _columnsEnergy.put("total_spend", new TableInfo.Column("total_spend", "INTEGER", true, 0, null, 1));
                _columnsEnergy.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsEnergy.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEnergy = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEnergy = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEnergy = new TableInfo("energy", _columnsEnergy, _foreignKeysEnergy, _indicesEnergy);
                final TableInfo _existingEnergy = TableInfo.read(_db, "energy");
                if (!_infoEnergy.equals(_existingEnergy)) {
                    return new RoomOpenHelper.ValidationResult(false, "energy(pl.garmerex.velreza.blackbox.BlackBoxEnergyEntity).\n"
                            + " Expected:\n" + _infoEnergy + "\n"
                            + " Found:\n" + _existingEnergy);
                }
                // cpu_games uses the shared five-column shape, reported against the game-start
                // entity in the failure message.
                final HashMap<String, TableInfo.Column> _columnsCpuGames = new HashMap<String, TableInfo.Column>(5);
                _columnsCpuGames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCpuGames.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsCpuGames.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
                _columnsCpuGames.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsCpuGames.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCpuGames = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCpuGames = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCpuGames = new TableInfo("cpu_games", _columnsCpuGames, _foreignKeysCpuGames, _indicesCpuGames);
                final TableInfo _existingCpuGames = TableInfo.read(_db, "cpu_games");
                if (!_infoCpuGames.equals(_existingCpuGames)) {
                    return new RoomOpenHelper.ValidationResult(false, "cpu_games(pl.garmerex.velreza.blackbox.BlackBoxGameStartEntity).\n"
                            + " Expected:\n" + _infoCpuGames + "\n"
                            + " Found:\n" + _existingCpuGames);
                }
                // sessions uses the shared five-column shape with id as primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsSessions = new HashMap<String, TableInfo.Column>(5);
                _columnsSessions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSessions.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsSessions.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
                _columnsSessions.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsSessions.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSessions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSessions = new TableInfo("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
                final TableInfo _existingSessions = TableInfo.read(_db, "sessions");
                if (!_infoSessions.equals(_existingSessions)) {
                    return new RoomOpenHelper.ValidationResult(false, "sessions(pl.garmerex.velreza.blackbox.BlackBoxSessionEntity).\n"
                            + " Expected:\n" + _infoSessions + "\n"
                            + " Found:\n" + _existingSessions);
                }
                // ad_revenue has 6 columns. currency_code is TEXT and total_micros is INTEGER, and
                // both are NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsAdRevenue = new HashMap<String, TableInfo.Column>(6);
                _columnsAdRevenue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAdRevenue.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsAdRevenue.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, 1));
                _columnsAdRevenue.put("total_micros", new TableInfo.Column("total_micros", "INTEGER", true, 0, null, 1));
                _columnsAdRevenue.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsAdRevenue.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdRevenue = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdRevenue = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdRevenue = new TableInfo("ad_revenue", _columnsAdRevenue, _foreignKeysAdRevenue, _indicesAdRevenue);
                final TableInfo _existingAdRevenue = TableInfo.read(_db, "ad_revenue");
                if (!_infoAdRevenue.equals(_existingAdRevenue)) {
                    return new RoomOpenHelper.ValidationResult(false, "ad_revenue(pl.garmerex.velreza.blackbox.BlackBoxAdRevenueEntity).\n"
                            + " Expected:\n" + _infoAdRevenue + "\n"
                            + " Found:\n" + _existingAdRevenue);
                }
                // compound_events has 5 columns. name is a plain NOT NULL TEXT column here, not a
                // key, so several rows may share a name.
                final HashMap<String, TableInfo.Column> _columnsCompoundEvents = new HashMap<String, TableInfo.Column>(5);
                _columnsCompoundEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCompoundEvents.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsCompoundEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsCompoundEvents.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsCompoundEvents.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCompoundEvents = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCompoundEvents = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCompoundEvents = new TableInfo("compound_events", _columnsCompoundEvents, _foreignKeysCompoundEvents, _indicesCompoundEvents);
                final TableInfo _existingCompoundEvents = TableInfo.read(_db, "compound_events");
                if (!_infoCompoundEvents.equals(_existingCompoundEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "compound_events(pl.garmerex.velreza.blackbox.BlackBoxCompoundEventEntity).\n"
                            + " Expected:\n" + _infoCompoundEvents + "\n"
                            + " Found:\n" + _existingCompoundEvents);
                }
                // online_games has 10 columns, the most of any table, matching the 10 declared in
                // its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsOnlineGames = new HashMap<String, TableInfo.Column>(10);
                _columnsOnlineGames.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsOnlineGames.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsOnlineGames.put("rules_type", new TableInfo.Column("rules_type", "TEXT", true, 0, null, 1));
                _columnsOnlineGames.put("games", new TableInfo.Column("games", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("wins", new TableInfo.Column("wins", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("defeats", new TableInfo.Column("defeats", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("draws", new TableInfo.Column("draws", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("rules_notation", new TableInfo.Column("rules_notation", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineGames = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOnlineGames = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOnlineGames = new TableInfo("online_games", _columnsOnlineGames, _foreignKeysOnlineGames, _indicesOnlineGames);
                final TableInfo _existingOnlineGames = TableInfo.read(_db, "online_games");
                if (!_infoOnlineGames.equals(_existingOnlineGames)) {
                    return new RoomOpenHelper.ValidationResult(false, "online_games(pl.garmerex.velreza.blackbox.BlackBoxOnlineGameEntity).\n"
                            + " Expected:\n" + _infoOnlineGames + "\n"
                            + " Found:\n" + _existingOnlineGames);
                }
                // user_actions has 4 columns. Here name holds primary-key position 1, since this
                // table has no id column.
                final HashMap<String, TableInfo.Column> _columnsUserActions = new HashMap<String, TableInfo.Column>(4);
                _columnsUserActions.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                _columnsUserActions.put("owner_uuid", new TableInfo.Column("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsUserActions.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsUserActions.put("modified_at", new TableInfo.Column("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserActions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserActions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserActions = new TableInfo("user_actions", _columnsUserActions, _foreignKeysUserActions, _indicesUserActions);
                final TableInfo _existingUserActions = TableInfo.read(_db, "user_actions");
                if (!_infoUserActions.equals(_existingUserActions)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_actions(pl.garmerex.velreza.blackbox.BlackBoxUserActionEntity).\n"
                            + " Expected:\n" + _infoUserActions + "\n"
                            + " Found:\n" + _existingUserActions);
                }
                // Reached only when none of the 13 comparisons above returned early.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Left empty, so nothing runs after migrations finish and before validation.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        },
                "4ca53f5094650a2b3fddee9e222d9a4f",
                "ca7eac2a16bd71e6b85b59224fa2876d");
        // The config takes two fields of configuration plus the callback above. The helper itself
        // is then built by configuration.sqliteOpenHelperFactory from that config.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The SQLite implementation is whatever factory the DatabaseConfiguration carries, so this
        // class does not choose it.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Empties all 13 tables but keeps their definitions and room_master_table. The identity hash
    // stays valid, and the file opens afterwards without recreation.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Opening the transaction through the database rather than _db lets it track
            // transaction state. If any DELETE throws, setTransactionSuccessful is skipped and
            // endTransaction rolls back every deletion.
            super.beginTransaction();
            // The order of the DELETEs does not matter because no table declares foreign keys.
            _db.execSQL("DELETE FROM `users`");
            _db.execSQL("DELETE FROM `rewarded_videos`");
            _db.execSQL("DELETE FROM `interstitial_ads`");
            _db.execSQL("DELETE FROM `undos`");
            _db.execSQL("DELETE FROM `hints`");
            _db.execSQL("DELETE FROM `gold`");
            _db.execSQL("DELETE FROM `energy`");
            _db.execSQL("DELETE FROM `cpu_games`");
            _db.execSQL("DELETE FROM `sessions`");
            _db.execSQL("DELETE FROM `ad_revenue`");
            _db.execSQL("DELETE FROM `compound_events`");
            _db.execSQL("DELETE FROM `online_games`");
            _db.execSQL("DELETE FROM `user_actions`");
            super.setTransactionSuccessful();
        } finally {
            // Ending through the database lets it refresh the invalidation tracker once no
            // transaction remains open, so observers of the cleared tables are notified.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor
            // is closed at once because only the side effect is wanted. This and the VACUUM below
            // run even if a DELETE threw.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When clearAllTables runs within an outer
            // transaction, the rebuild is skipped and only the deletions and checkpoint take
            // effect.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file and returns the pages freed by the DELETEs to the file
                // system.
                _db.execSQL("VACUUM");
            }
        }
    }

    // Always returns a new one-element list holding a new AddUserFlagsMigration, whatever
    // the map contains.
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove entries from
        // it.
        return Arrays.asList(new Migration[]{new AddUserFlagsMigration()});
    }

    // Returns an empty set, so no AutoMigrationSpec class has to be supplied when the database is
    // built.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    // Maps each DAO interface to the converter classes its implementing class declares. Room
    // checks this against the converters provided at build time. Each key must name the interface
    // whose accessor builds the listed class.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BlackBoxDao.class, GameStateDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RewardedVideoDao.class, RewardedVideoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(InterstitialAdDao.class, InterstitialAdDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GameStartDao.class, CpuGameDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UndoDao.class, UndoDao_Impl.getRequiredConverters());
        // HintDao2, GoldDao2, UserDao and StatsDao expose their lists through getDependencies,
        // while the other implementations use getRequiredConverters.
        _typeConvertersMap.put(HintDao.class, HintDao2.getDependencies());
        _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GoldDao.class, GoldDao2.getDependencies());
        _typeConvertersMap.put(EnergyDao.class, EnergyDao_Impl.getRequiredConverters());
        // The RecordDao key takes the list from UserDao because getRecordDao constructs a UserDao.
        _typeConvertersMap.put(RecordDao.class, UserDao.getDependencies());
        _typeConvertersMap.put(AdRevenueDao.class, AdRevenueDao_Impl.getRequiredConverters());
        // Keyed by UserDataDao.class because getUserDataDao stores a StatsDao under that type.
        _typeConvertersMap.put(UserDataDao.class, StatsDao.getDependencies());
        _typeConvertersMap.put(ConfigDao.class, CompoundEventDaoImpl.getRequiredConverters());
        // Matches getCompositeEntityWriter, which constructs a UserActionDao_Impl.
        _typeConvertersMap.put(CompositeEntityWriter.class, UserActionDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
