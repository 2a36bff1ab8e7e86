/*
 * Concrete quick-tournament database. Method h wraps a delegate in a u_2 and builds its result
 * from configuration.a, configuration.b and that u_2. The delegate's methods carry the SQL that
 * defines and drops the qt_players and qt_events tables, plus a check of both tables against
 * expected column descriptions. Both table names also go to an InvalidationTracker, and one auto
 * migration is supplied. The DAO getters create their implementations once per database, under a
 * lock on the instance.
 */
package pl.garmerex.velreza.quicktournament.database;

import androidx.room.InvalidationTracker;
import j0.u_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n0.g_2;
import n0.h_2;
import quicktournamentdao.EventDao;
import quicktournamentdao.EventDaoImpl;
import quicktournamentdao.PlayerDao;
import quicktournamentdao.PlayerDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuickTournamentDatabase_Impl extends QuickTournamentDatabase {
  // Both DAO fields stay null until their getter first runs; volatile lets the unlocked read in
  // each getter see only a fully built instance.
  private volatile PlayerDao _playerDao;

  private volatile EventDao _eventDao;

  @Override
  protected h_2 h(j0.h_2 configuration) {
    // The first string after the delegate equals the identity value that method a below writes
    // into room_master_table.
    final u_2 _openCallback = new u_2(configuration, new u_2.b_2(3) {
      @Override
      public void a(g_2 _db) {
        // uuid is the primary key and has no AUTOINCREMENT, so every row must come with its own
        // uuid; all twelve columns are NOT NULL.
        _db.p("CREATE TABLE IF NOT EXISTS `qt_players` (`uuid` TEXT NOT NULL, `country_code` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar_id` INTEGER NOT NULL, `is_vip` INTEGER NOT NULL, `rv_count` INTEGER NOT NULL, `purchase_tickets_pack_count` INTEGER NOT NULL, `purchase_golden_ticket_count` INTEGER NOT NULL, `score` INTEGER NOT NULL, `tournament_count` INTEGER NOT NULL, `event_id` TEXT NOT NULL, `score_modified_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // week_of_year is the only column in either table with a DEFAULT, and g expects that
        // default as the string 1; changing one without the other makes the check fail.
        _db.p("CREATE TABLE IF NOT EXISTS `qt_events` (`id` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `joined` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `week_of_year` INTEGER NOT NULL DEFAULT 1, `unlimited` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single row under a fixed key; INSERT OR REPLACE keeps it at one row when the tables
        // are created again.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9382b867de60b7f75320158a081a5855')");
      }

      @Override
      public void b(g_2 _db) {
        // Neither table declares a foreign key, so the two drops can run in either order.
        _db.p("DROP TABLE IF EXISTS `qt_players`");
        _db.p("DROP TABLE IF EXISTS `qt_events`");
        // Each entry of h receives b with the connection only after both tables are gone; a null h
        // skips the loop.
        if (QuickTournamentDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = QuickTournamentDatabase_Impl.this.h.size(); _i < _size; _i++) {
            QuickTournamentDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (QuickTournamentDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = QuickTournamentDatabase_Impl.this.h.size(); _i < _size; _i++) {
            QuickTournamentDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // Field a is set before x and each entry's c run, so both see this connection already
        // stored in a.
        QuickTournamentDatabase_Impl.this.a = _db;
        QuickTournamentDatabase_Impl.this.x(_db);
        if (QuickTournamentDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = QuickTournamentDatabase_Impl.this.h.size(); _i < _size; _i++) {
            QuickTournamentDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        l0.b_2.b(_db);
      }

      @Override
      public u_2.c_2 g(g_2 _db) {
        // Expected qt_players shape, with capacity 12 for its twelve columns; uuid alone has key
        // position 1 and every other column has 0.
        final HashMap<String, l0.e_2.a_2> _columnsQtPlayers = new HashMap<String, l0.e_2.a_2>(12);
        _columnsQtPlayers.put("uuid", new l0.e_2.a_2("uuid", "TEXT", true, 1, null, 1));
        _columnsQtPlayers.put("country_code", new l0.e_2.a_2("country_code", "TEXT", true, 0, null, 1));
        _columnsQtPlayers.put("name", new l0.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsQtPlayers.put("avatar_id", new l0.e_2.a_2("avatar_id", "INTEGER", true, 0, null, 1));
        _columnsQtPlayers.put("is_vip", new l0.e_2.a_2("is_vip", "INTEGER", true, 0, null, 1));
        _columnsQtPlayers.put("rv_count", new l0.e_2.a_2("rv_count", "INTEGER", true, 0, null, 1));
        _columnsQtPlayers.put("purchase_tickets_pack_count", new l0.e_2.a_2("purchase_tickets_pack_count", "INTEGER", true, 0, null, 1));
        _columnsQtPlayers.put("purchase_golden_ticket_count", new l0.e_2.a_2("purchase_golden_ticket_count", "INTEGER", true, 0, null, 1));
        _columnsQtPlayers.put("score", new l0.e_2.a_2("score", "INTEGER", true, 0, null, 1));
        _columnsQtPlayers.put("tournament_count", new l0.e_2.a_2("tournament_count", "INTEGER", true, 0, null, 1));
        _columnsQtPlayers.put("event_id", new l0.e_2.a_2("event_id", "TEXT", true, 0, null, 1));
        _columnsQtPlayers.put("score_modified_at", new l0.e_2.a_2("score_modified_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysQtPlayers = new HashSet(0);
        final HashSet _indicesQtPlayers = new HashSet(0);
        final l0.e_2 _infoQtPlayers = new l0.e_2("qt_players", _columnsQtPlayers, _foreignKeysQtPlayers, _indicesQtPlayers);
        // On a mismatch the method returns here, so qt_events is only checked when qt_players
        // matches; the message shows the expected and found descriptions.
        final l0.e_2 _existingQtPlayers = l0.e_2.a(_db, "qt_players");
        if (!_infoQtPlayers.equals(_existingQtPlayers)) {
          return new u_2.c_2(false, "qt_players(pl.garmerex.velreza.quicktournament.database.QuickTournamentPlayerDbEntity).\n"
                  + " Expected:\n" + _infoQtPlayers + "\n"
                  + " Found:\n" + _existingQtPlayers);
        }
        // Same pattern for qt_events with seven columns; id alone carries key position 1.
        final HashMap<String, l0.e_2.a_2> _columnsQtEvents = new HashMap<String, l0.e_2.a_2>(7);
        _columnsQtEvents.put("id", new l0.e_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsQtEvents.put("start_date", new l0.e_2.a_2("start_date", "INTEGER", true, 0, null, 1));
        _columnsQtEvents.put("end_date", new l0.e_2.a_2("end_date", "INTEGER", true, 0, null, 1));
        _columnsQtEvents.put("joined", new l0.e_2.a_2("joined", "INTEGER", true, 0, null, 1));
        _columnsQtEvents.put("seen", new l0.e_2.a_2("seen", "INTEGER", true, 0, null, 1));
        // The default 1 mirrors DEFAULT 1 in the CREATE statement for qt_events.
        _columnsQtEvents.put("week_of_year", new l0.e_2.a_2("week_of_year", "INTEGER", true, 0, "1", 1));
        _columnsQtEvents.put("unlimited", new l0.e_2.a_2("unlimited", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysQtEvents = new HashSet(0);
        final HashSet _indicesQtEvents = new HashSet(0);
        final l0.e_2 _infoQtEvents = new l0.e_2("qt_events", _columnsQtEvents, _foreignKeysQtEvents, _indicesQtEvents);
        final l0.e_2 _existingQtEvents = l0.e_2.a(_db, "qt_events");
        if (!_infoQtEvents.equals(_existingQtEvents)) {
          return new u_2.c_2(false, "qt_events(pl.garmerex.velreza.quicktournament.database.QuickTournamentEventDbEntity).\n"
                  + " Expected:\n" + _infoQtEvents + "\n"
                  + " Found:\n" + _existingQtEvents);
        }
        return new u_2.c_2(true, null);
      }
    }, "9382b867de60b7f75320158a081a5855", "ec509a95b1cb0abe76c2debf65461c5d");
    final h_2.b_2 _config = h_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final h_2 _helper = configuration.c.a(_config);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are registered; the empty maps mean no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qt_players","qt_events");
  }

  @Override
  public List j(final Map autoMigrationsMap) {
    List _autoMigrations = new ArrayList();
    // A new QuickTournamentAutoMigration is built on every call and is the only entry in the list.
    _autoMigrations.add(new QuickTournamentAutoMigration());
    return _autoMigrations;
  }

  @Override
  public Set p() {
    return new HashSet();
  }

  @Override
  protected Map q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO interface, each listing the converter classes its implementation reports
    // as required.
    _typeConvertersMap.put(PlayerDao.class, PlayerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PlayerDao getPlayerDao() {
    // Double-checked locking: the second null test under the lock keeps two threads that both saw
    // null from building two PlayerDaoImpl objects.
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        if(_playerDao == null) {
          _playerDao = new PlayerDaoImpl(this);
        }
        return _playerDao;
      }
    }
  }

  @Override
  public EventDao getEventDao() {
    // Same scheme as getPlayerDao; both getters lock on this database, so they never build
    // concurrently with each other.
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }
}
