package pl.garmerex.velreza.blackbox;

import androidx.room.o0_2;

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

import t0.c_2;
import t0.g_2;
import v0.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one lazily created instance per DAO. Declares the 13 tables, creates and drops them, and
 * checks an opened file against them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlackBoxDatabase_Impl extends BlackBoxDatabase {
    // Every DAO field is volatile so the unlocked first read in its getter sees a fully
    // constructed instance once another thread has published it.
    private volatile ConfigDao configDao;

    private volatile CompositeEntityWriter compositeEntityWriter;

    private volatile BlackBoxDao blackBoxDao;

    private volatile RewardedVideoDao rewardedVideoDao;

    private volatile InterstitialAdDao interstitialAdDao;

    private volatile GameStartDao gameStartDao;

    private volatile ProfileDao profileDao;

    private volatile UndoDao undoDao;

    private volatile HintDao hintDao;

    private volatile SessionDao sessionDao;

    private volatile GoldDao goldDao;

    private volatile EnergyDao energyDao;

    private volatile RecordDao recordDao;

    private volatile AdRevenueDao adRevenueDao;

    private volatile UserDataDao statsDao;

    // Each getter returns the DAO held in the field it reads, whatever the method name suggests.
    // For example, this one returns the AdRevenueDao.
    @Override
    public AdRevenueDao getPositionDao() {
        // Fast path: once the field is set, later calls return without taking the lock.
        if (adRevenueDao != null) {
            return adRevenueDao;
        } else {
            synchronized(this) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances. Only the first thread constructs; the other returns its
                // result.
                if(adRevenueDao == null) {
                    // The implementation receives this database, so the DAO lives exactly as long
                    // as this instance.
                    adRevenueDao = new AdRevenueDao_Impl(this);
                }
                return adRevenueDao;
            }
        }
    }

    @Override
    public BlackBoxDao getMoveDao() {
        if (blackBoxDao != null) {
            return blackBoxDao;
        } else {
            synchronized(this) {
                if(blackBoxDao == null) {
                    // The field is typed BlackBoxDao but holds a GameStateDaoImpl. The converter
                    // map in q uses the same pairing.
                    blackBoxDao = new GameStateDaoImpl(this);
                }
                return blackBoxDao;
            }
        }
    }

    @Override
    public ConfigDao getSessionDao() {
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

    @Override
    public EnergyDao getStatsDao() {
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

    @Override
    public GameStartDao getHintDao() {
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

    @Override
    public GoldDao getUndoDao() {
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

    // The field is named statsDao but holds a UserDataDao, and it is built from the StatsDao
    // class.
    @Override
    public UserDataDao getRewardDao() {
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

    @Override
    public HintDao getEventDao() {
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

    @Override
    public InterstitialAdDao getSyncDao() {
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

    @Override
    public ProfileDao getCacheDao() {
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

    @Override
    public RewardedVideoDao getUserDao() {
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

    @Override
    public SessionDao getSessionEntryDao() {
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

    @Override
    public UndoDao getTriggerDao() {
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

    @Override
    public CompositeEntityWriter getConfigDao() {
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
    public RecordDao getSettingsDao() {
        if (recordDao != null) {
            return recordDao;
        } else {
            synchronized(this) {
                if(recordDao == null) {
                    // The field is a RecordDao backed by the UserDao class. q lists UserDao's
                    // dependencies under RecordDao.class to match.
                    recordDao = new UserDao(this);
                }
                return recordDao;
            }
        }
    }

    // Lists the 13 table names handed to s_2. The list must match the tables created in a and
    // dropped in b.
    @Override
    protected androidx.room.s_2 g() {
        // No table has a shadow table and no view is declared, so both maps are created empty with
        // capacity 0.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.s_2(this, _shadowTablesMap, _viewTables, "users","rewarded_videos","interstitial_ads","undos","hints","gold","energy","cpu_games","sessions","ad_revenue","compound_events","online_games","user_actions");
    }

    // Builds the open helper. The callback below creates, drops and validates tables, then it is
    // wrapped into the config used to create the helper.
    @Override
    protected v0.h_2 h(androidx.room.l_2 configuration) {
        // The second hash argument sits after the callback body, next to the first. Neither string
        // is used anywhere else in this class.
        final o0_2 _openCallback = new o0_2(configuration, new o0_2.a_2(7) {
            @Override
            public void a(v0.g_2 _db) {
                // IF NOT EXISTS lets this run against a file where some tables already exist
                // without failing. Only is_vip and is_dirty carry a DEFAULT, and each is repeated
                // in the validation map.
                _db.v("CREATE TABLE IF NOT EXISTS `users` (`uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `country_code` TEXT NOT NULL, `name` TEXT NOT NULL, `online_id` TEXT NOT NULL, `is_logged_in` INTEGER NOT NULL, `avatar_id` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL DEFAULT 0, `is_dirty` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`uuid`))");
                _db.v("CREATE TABLE IF NOT EXISTS `rewarded_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `interstitial_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `undos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `hints` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `gold` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `current_value` INTEGER NOT NULL, `total_spend` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `total_collected` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `energy` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `current_value` INTEGER NOT NULL, `total_spend` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `cpu_games` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `counter` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `ad_revenue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `total_micros` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `compound_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL)");
                _db.v("CREATE TABLE IF NOT EXISTS `online_games` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner_uuid` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `games` INTEGER NOT NULL, `wins` INTEGER NOT NULL, `defeats` INTEGER NOT NULL, `draws` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `rules_notation` TEXT NOT NULL)");
                // Unlike the other tables, user_actions is keyed by its name rather than an
                // autoincrement id. A second row with the same name breaks the primary key.
                _db.v("CREATE TABLE IF NOT EXISTS `user_actions` (`name` TEXT NOT NULL, `owner_uuid` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, PRIMARY KEY(`name`))");
                // This bookkeeping table is created last, after all data tables, with the same IF
                // NOT EXISTS guard.
                _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row is always written with id 42, and INSERT OR REPLACE keeps a single row
                // however often creation runs. The hash written here is the same string passed to
                // o0_2 as its first hash argument further down; change both together whenever a
                // table definition changes.
                _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ca53f5094650a2b3fddee9e222d9a4f')");
            }

            @Override
            public void b(v0.g_2 _db) {
                // Drops all 13 tables created in a. It must stay in step with that list, or a
                // leftover table survives a rebuild.
                _db.v("DROP TABLE IF EXISTS `users`");
                _db.v("DROP TABLE IF EXISTS `rewarded_videos`");
                _db.v("DROP TABLE IF EXISTS `interstitial_ads`");
                _db.v("DROP TABLE IF EXISTS `undos`");
                _db.v("DROP TABLE IF EXISTS `hints`");
                _db.v("DROP TABLE IF EXISTS `gold`");
                _db.v("DROP TABLE IF EXISTS `energy`");
                _db.v("DROP TABLE IF EXISTS `cpu_games`");
                _db.v("DROP TABLE IF EXISTS `sessions`");
                _db.v("DROP TABLE IF EXISTS `ad_revenue`");
                _db.v("DROP TABLE IF EXISTS `compound_events`");
                _db.v("DROP TABLE IF EXISTS `online_games`");
                _db.v("DROP TABLE IF EXISTS `user_actions`");
                // The entries of g are notified only after every table is gone. A null g is
                // skipped rather than treated as empty.
                if (BlackBoxDatabase_Impl.this.g != null) {
                    final int _size = BlackBoxDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        BlackBoxDatabase_Impl.this.g.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(v0.g_2 _db) {
                // Calls a on every entry of g, in list order. A null g means nothing runs.
                if (BlackBoxDatabase_Impl.this.g != null) {
                    final int _size = BlackBoxDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        BlackBoxDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(v0.g_2 _db) {
                // a is set before x runs and before any entry of g is notified, so everything they
                // trigger already sees this _db.
                BlackBoxDatabase_Impl.this.a = _db;
                BlackBoxDatabase_Impl.this.x(_db);
                if (BlackBoxDatabase_Impl.this.g != null) {
                    final int _size = BlackBoxDatabase_Impl.this.g.size();
                    for (int _i = 0; _i < _size; _i++) {
                        BlackBoxDatabase_Impl.this.g.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void f(v0.g_2 _db) {
                // All the work is passed on to c_2.b with the same _db.
                c_2.b(_db);
            }

            // Checks every table against the shape this class expects, in the same order as the
            // CREATE statements. It returns on the first mismatch, so a report names only one
            // table even if later tables also differ. It returns b_2(true, null) only after all 13
            // tables have matched.
            @Override
            protected o0_2.b_2 g(v0.g_2 _db) {
                // The map capacity equals the column count (10 for users). The fourth argument to
                // g_2.a_2 is 1 exactly for the column marked PRIMARY KEY in the CREATE statement
                // (uuid here, id or name elsewhere) and 0 for every other column.
                final HashMap<String, g_2.a_2> _columnsUsers = new HashMap<String, g_2.a_2>(10);
                _columnsUsers.put("uuid", new g_2.a_2("uuid", "TEXT", true, 1, null, 1));
                _columnsUsers.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("country_code", new g_2.a_2("country_code", "TEXT", true, 0, null, 1));
                _columnsUsers.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsUsers.put("online_id", new g_2.a_2("online_id", "TEXT", true, 0, null, 1));
                _columnsUsers.put("is_logged_in", new g_2.a_2("is_logged_in", "INTEGER", true, 0, null, 1));
                _columnsUsers.put("avatar_id", new g_2.a_2("avatar_id", "INTEGER", true, 0, null, 1));
                // The default "0" mirrors DEFAULT 0 in the users CREATE statement. If one changes
                // without the other, the equals check below fails for users.
                _columnsUsers.put("is_vip", new g_2.a_2("is_vip", "INTEGER", true, 0, "0", 1));
                _columnsUsers.put("is_dirty", new g_2.a_2("is_dirty", "INTEGER", true, 0, "0", 1));
                // No table declares a foreign key or an index, so each table is compared against
                // empty sets. Adding an index or a foreign key to a CREATE statement needs the
                // matching entry here, or validation fails.
                final HashSet<g_2.b_2> _foreignKeysUsers = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesUsers = new HashSet<g_2.d_2>(0);
                final g_2 _infoUsers = new g_2("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
                final g_2 _existingUsers = g_2.a(_db, "users");
                // The message names the table and its entity class, then prints both shapes, so a
                // failed check shows the differing columns side by side.
                if (!_infoUsers.equals(_existingUsers)) {
                    return new o0_2.b_2(false, "users(pl.garmerex.velreza.blackbox.BlackBoxUserEntity).\n"
                            + " Expected:\n" + _infoUsers + "\n"
                            + " Found:\n" + _existingUsers);
                }
                // Same pattern as users: five columns with id as the only key column, and no
                // defaults.
                final HashMap<String, g_2.a_2> _columnsRewardedVideos = new HashMap<String, g_2.a_2>(5);
                _columnsRewardedVideos.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsRewardedVideos.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsRewardedVideos.put("counter", new g_2.a_2("counter", "INTEGER", true, 0, null, 1));
                _columnsRewardedVideos.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsRewardedVideos.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysRewardedVideos = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesRewardedVideos = new HashSet<g_2.d_2>(0);
                final g_2 _infoRewardedVideos = new g_2("rewarded_videos", _columnsRewardedVideos, _foreignKeysRewardedVideos, _indicesRewardedVideos);
                final g_2 _existingRewardedVideos = g_2.a(_db, "rewarded_videos");
                if (!_infoRewardedVideos.equals(_existingRewardedVideos)) {
                    return new o0_2.b_2(false, "rewarded_videos(pl.garmerex.velreza.blackbox.BlackBoxRewardedVideoEntity).\n"
                            + " Expected:\n" + _infoRewardedVideos + "\n"
                            + " Found:\n" + _existingRewardedVideos);
                }
                final HashMap<String, g_2.a_2> _columnsInterstitialAds = new HashMap<String, g_2.a_2>(5);
                _columnsInterstitialAds.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsInterstitialAds.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsInterstitialAds.put("counter", new g_2.a_2("counter", "INTEGER", true, 0, null, 1));
                _columnsInterstitialAds.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsInterstitialAds.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysInterstitialAds = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesInterstitialAds = new HashSet<g_2.d_2>(0);
                final g_2 _infoInterstitialAds = new g_2("interstitial_ads", _columnsInterstitialAds, _foreignKeysInterstitialAds, _indicesInterstitialAds);
                final g_2 _existingInterstitialAds = g_2.a(_db, "interstitial_ads");
                if (!_infoInterstitialAds.equals(_existingInterstitialAds)) {
                    return new o0_2.b_2(false, "interstitial_ads(pl.garmerex.velreza.blackbox.BlackBoxInterstitialEntity).\n"
                            + " Expected:\n" + _infoInterstitialAds + "\n"
                            + " Found:\n" + _existingInterstitialAds);
                }
                final HashMap<String, g_2.a_2> _columnsUndos = new HashMap<String, g_2.a_2>(5);
                _columnsUndos.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsUndos.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsUndos.put("counter", new g_2.a_2("counter", "INTEGER", true, 0, null, 1));
                _columnsUndos.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsUndos.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysUndos = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesUndos = new HashSet<g_2.d_2>(0);
                final g_2 _infoUndos = new g_2("undos", _columnsUndos, _foreignKeysUndos, _indicesUndos);
                final g_2 _existingUndos = g_2.a(_db, "undos");
                if (!_infoUndos.equals(_existingUndos)) {
                    return new o0_2.b_2(false, "undos(pl.garmerex.velreza.blackbox.BlackBoxUndoEntity).\n"
                            + " Expected:\n" + _infoUndos + "\n"
                            + " Found:\n" + _existingUndos);
                }
                final HashMap<String, g_2.a_2> _columnsHints = new HashMap<String, g_2.a_2>(5);
                _columnsHints.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsHints.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsHints.put("counter", new g_2.a_2("counter", "INTEGER", true, 0, null, 1));
                _columnsHints.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsHints.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysHints = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesHints = new HashSet<g_2.d_2>(0);
                final g_2 _infoHints = new g_2("hints", _columnsHints, _foreignKeysHints, _indicesHints);
                final g_2 _existingHints = g_2.a(_db, "hints");
                if (!_infoHints.equals(_existingHints)) {
                    return new o0_2.b_2(false, "hints(pl.garmerex.velreza.blackbox.BlackBoxHintEntity).\n"
                            + " Expected:\n" + _infoHints + "\n"
                            + " Found:\n" + _existingHints);
                }
                // gold has one more column than energy, total_collected, which is last in its
                // CREATE statement. Both the CREATE and the map must list it.
                final HashMap<String, g_2.a_2> _columnsGold = new HashMap<String, g_2.a_2>(7);
                _columnsGold.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGold.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsGold.put("current_value", new g_2.a_2("current_value", "INTEGER", true, 0, null, 1));
                _columnsGold.put("total_spend", new g_2.a_2("total_spend", "INTEGER", true, 0, null, 1));
                _columnsGold.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsGold.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                _columnsGold.put("total_collected", new g_2.a_2("total_collected", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysGold = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesGold = new HashSet<g_2.d_2>(0);
                final g_2 _infoGold = new g_2("gold", _columnsGold, _foreignKeysGold, _indicesGold);
                final g_2 _existingGold = g_2.a(_db, "gold");
                if (!_infoGold.equals(_existingGold)) {
                    return new o0_2.b_2(false, "gold(pl.garmerex.velreza.blackbox.BlackBoxGoldEntity).\n"
                            + " Expected:\n" + _infoGold + "\n"
                            + " Found:\n" + _existingGold);
                }
                final HashMap<String, g_2.a_2> _columnsEnergy = new HashMap<String, g_2.a_2>(6);
                _columnsEnergy.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsEnergy.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsEnergy.put("current_value", new g_2.a_2("current_value", "INTEGER", true, 0, null, 1));
                _columnsEnergy.put("total_spend", new g_2.a_2("total_spend", "INTEGER", true, 0, null, 1));
                _columnsEnergy.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsEnergy.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysEnergy = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesEnergy = new HashSet<g_2.d_2>(0);
                final g_2 _infoEnergy = new g_2("energy", _columnsEnergy, _foreignKeysEnergy, _indicesEnergy);
                final g_2 _existingEnergy = g_2.a(_db, "energy");
                if (!_infoEnergy.equals(_existingEnergy)) {
                    return new o0_2.b_2(false, "energy(pl.garmerex.velreza.blackbox.BlackBoxEnergyEntity).\n"
                            + " Expected:\n" + _infoEnergy + "\n"
                            + " Found:\n" + _existingEnergy);
                }
                final HashMap<String, g_2.a_2> _columnsCpuGames = new HashMap<String, g_2.a_2>(5);
                _columnsCpuGames.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCpuGames.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsCpuGames.put("counter", new g_2.a_2("counter", "INTEGER", true, 0, null, 1));
                _columnsCpuGames.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsCpuGames.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysCpuGames = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesCpuGames = new HashSet<g_2.d_2>(0);
                final g_2 _infoCpuGames = new g_2("cpu_games", _columnsCpuGames, _foreignKeysCpuGames, _indicesCpuGames);
                final g_2 _existingCpuGames = g_2.a(_db, "cpu_games");
                if (!_infoCpuGames.equals(_existingCpuGames)) {
                    return new o0_2.b_2(false, "cpu_games(pl.garmerex.velreza.blackbox.BlackBoxGameStartEntity).\n"
                            + " Expected:\n" + _infoCpuGames + "\n"
                            + " Found:\n" + _existingCpuGames);
                }
                final HashMap<String, g_2.a_2> _columnsSessions = new HashMap<String, g_2.a_2>(5);
                _columnsSessions.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsSessions.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsSessions.put("counter", new g_2.a_2("counter", "INTEGER", true, 0, null, 1));
                _columnsSessions.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsSessions.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysSessions = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesSessions = new HashSet<g_2.d_2>(0);
                final g_2 _infoSessions = new g_2("sessions", _columnsSessions, _foreignKeysSessions, _indicesSessions);
                final g_2 _existingSessions = g_2.a(_db, "sessions");
                if (!_infoSessions.equals(_existingSessions)) {
                    return new o0_2.b_2(false, "sessions(pl.garmerex.velreza.blackbox.BlackBoxSessionEntity).\n"
                            + " Expected:\n" + _infoSessions + "\n"
                            + " Found:\n" + _existingSessions);
                }
                final HashMap<String, g_2.a_2> _columnsAdRevenue = new HashMap<String, g_2.a_2>(6);
                _columnsAdRevenue.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsAdRevenue.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsAdRevenue.put("currency_code", new g_2.a_2("currency_code", "TEXT", true, 0, null, 1));
                _columnsAdRevenue.put("total_micros", new g_2.a_2("total_micros", "INTEGER", true, 0, null, 1));
                _columnsAdRevenue.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsAdRevenue.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysAdRevenue = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesAdRevenue = new HashSet<g_2.d_2>(0);
                final g_2 _infoAdRevenue = new g_2("ad_revenue", _columnsAdRevenue, _foreignKeysAdRevenue, _indicesAdRevenue);
                final g_2 _existingAdRevenue = g_2.a(_db, "ad_revenue");
                if (!_infoAdRevenue.equals(_existingAdRevenue)) {
                    return new o0_2.b_2(false, "ad_revenue(pl.garmerex.velreza.blackbox.BlackBoxAdRevenueEntity).\n"
                            + " Expected:\n" + _infoAdRevenue + "\n"
                            + " Found:\n" + _existingAdRevenue);
                }
                final HashMap<String, g_2.a_2> _columnsCompoundEvents = new HashMap<String, g_2.a_2>(5);
                _columnsCompoundEvents.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCompoundEvents.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsCompoundEvents.put("name", new g_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsCompoundEvents.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsCompoundEvents.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysCompoundEvents = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesCompoundEvents = new HashSet<g_2.d_2>(0);
                final g_2 _infoCompoundEvents = new g_2("compound_events", _columnsCompoundEvents, _foreignKeysCompoundEvents, _indicesCompoundEvents);
                final g_2 _existingCompoundEvents = g_2.a(_db, "compound_events");
                if (!_infoCompoundEvents.equals(_existingCompoundEvents)) {
                    return new o0_2.b_2(false, "compound_events(pl.garmerex.velreza.blackbox.BlackBoxCompoundEventEntity).\n"
                            + " Expected:\n" + _infoCompoundEvents + "\n"
                            + " Found:\n" + _existingCompoundEvents);
                }
                // online_games has 10 columns. rules_notation comes last here and in its CREATE
                // statement.
                final HashMap<String, g_2.a_2> _columnsOnlineGames = new HashMap<String, g_2.a_2>(10);
                _columnsOnlineGames.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsOnlineGames.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsOnlineGames.put("rules_type", new g_2.a_2("rules_type", "TEXT", true, 0, null, 1));
                _columnsOnlineGames.put("games", new g_2.a_2("games", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("wins", new g_2.a_2("wins", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("defeats", new g_2.a_2("defeats", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("draws", new g_2.a_2("draws", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                _columnsOnlineGames.put("rules_notation", new g_2.a_2("rules_notation", "TEXT", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysOnlineGames = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesOnlineGames = new HashSet<g_2.d_2>(0);
                final g_2 _infoOnlineGames = new g_2("online_games", _columnsOnlineGames, _foreignKeysOnlineGames, _indicesOnlineGames);
                final g_2 _existingOnlineGames = g_2.a(_db, "online_games");
                if (!_infoOnlineGames.equals(_existingOnlineGames)) {
                    return new o0_2.b_2(false, "online_games(pl.garmerex.velreza.blackbox.BlackBoxOnlineGameEntity).\n"
                            + " Expected:\n" + _infoOnlineGames + "\n"
                            + " Found:\n" + _existingOnlineGames);
                }
                // Only four columns. name carries key position 1, matching PRIMARY KEY(`name`)
                // above.
                final HashMap<String, g_2.a_2> _columnsUserActions = new HashMap<String, g_2.a_2>(4);
                _columnsUserActions.put("name", new g_2.a_2("name", "TEXT", true, 1, null, 1));
                _columnsUserActions.put("owner_uuid", new g_2.a_2("owner_uuid", "TEXT", true, 0, null, 1));
                _columnsUserActions.put("created_at", new g_2.a_2("created_at", "INTEGER", true, 0, null, 1));
                _columnsUserActions.put("modified_at", new g_2.a_2("modified_at", "INTEGER", true, 0, null, 1));
                final HashSet<g_2.b_2> _foreignKeysUserActions = new HashSet<g_2.b_2>(0);
                final HashSet<g_2.d_2> _indicesUserActions = new HashSet<g_2.d_2>(0);
                final g_2 _infoUserActions = new g_2("user_actions", _columnsUserActions, _foreignKeysUserActions, _indicesUserActions);
                final g_2 _existingUserActions = g_2.a(_db, "user_actions");
                if (!_infoUserActions.equals(_existingUserActions)) {
                    return new o0_2.b_2(false, "user_actions(pl.garmerex.velreza.blackbox.BlackBoxUserActionEntity).\n"
                            + " Expected:\n" + _infoUserActions + "\n"
                            + " Found:\n" + _existingUserActions);
                }
                // Reached only when none of the 13 comparisons returned early.
                return new o0_2.b_2(true, null);
            }

            // Deliberately empty; nothing runs at this point.
            @Override
            public void e(v0.g_2 _db) {
            }
        },
                "4ca53f5094650a2b3fddee9e222d9a4f",
                "ca7eac2a16bd71e6b85b59224fa2876d");
        // The config takes two fields of configuration plus the callback above. The helper itself
        // is then built by configuration.a from that config.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
                .c(configuration.c)
                .b(_openCallback)
                .a();
        final v0.h_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    // Always returns a new one-element list holding a new BlackBoxDatabaseAutoMigration, whatever
    // the map contains.
    @Override
    public List<s0.b_2> j(
            Map<Class<? extends s0.a_2>, s0.a_2> autoMigrationSpecs) {
        return Arrays.asList(new s0.b_2[]{new BlackBoxDatabaseAutoMigration()});
    }

    // Returns a fresh, empty set on every call.
    @Override
    public Set<Class<? extends s0.a_2>> p() {
        final HashSet<Class<? extends s0.a_2>> _autoMigrationSpecs = new HashSet<Class<? extends s0.a_2>>();
        return _autoMigrationSpecs;
    }

    // One entry per DAO getter (15 in all), keyed by the interface the getter returns. Each value
    // comes from the class that getter actually builds. Add a line here whenever a DAO getter is
    // added.
    @Override
    protected Map<Class<?>, List<Class<?>>> q() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BlackBoxDao.class, GameStateDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RewardedVideoDao.class, RewardedVideoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(InterstitialAdDao.class, InterstitialAdDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GameStartDao.class, CpuGameDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UndoDao.class, UndoDao_Impl.getRequiredConverters());
        // For HintDao, GoldDao, RecordDao and UserDataDao the list comes from getDependencies
        // rather than getRequiredConverters. Keep each key paired with its own class.
        _typeConvertersMap.put(HintDao.class, HintDao2.getDependencies());
        _typeConvertersMap.put(SessionDao.class, SessionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(GoldDao.class, GoldDao2.getDependencies());
        _typeConvertersMap.put(EnergyDao.class, EnergyDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecordDao.class, UserDao.getDependencies());
        _typeConvertersMap.put(AdRevenueDao.class, AdRevenueDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(UserDataDao.class, StatsDao.getDependencies());
        _typeConvertersMap.put(ConfigDao.class, CompoundEventDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CompositeEntityWriter.class, UserActionDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
