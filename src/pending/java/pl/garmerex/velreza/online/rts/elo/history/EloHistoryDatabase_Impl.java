package pl.garmerex.velreza.online.rts.elo.history;

import androidx.room.InvalidationTracker;
import elohistorydao.EloHistoryDao;
import elohistorydao.EloHistoryDaoImpl;
import j0.u_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n0.g_2;
import n0.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EloHistoryDatabase_Impl extends EloHistoryDatabase {
  private volatile EloHistoryDao _eloHistoryDao;

  @Override
  protected h_2 h(j0.h_2 configuration) {
    // The hash written into room_master_table below must equal the first string passed after this
    // callback. Change both together with any schema change.
    final u_2 _openCallback = new u_2(configuration, new u_2.b_2(2) {
      @Override
      public void a(g_2 _db) {
        // Columns, types and NOT NULL here must match the map built in g, or the check there
        // returns false.
        _db.p("CREATE TABLE IF NOT EXISTS `elo_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `online_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `game_id` TEXT NOT NULL, `rules_type` TEXT NOT NULL, `new_value` INTEGER NOT NULL, `change` INTEGER NOT NULL, `rules_notation` TEXT NOT NULL)");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at one row even when this runs again.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1512d051b8b4adfd7976fbc3a6f8995')");
      }

      @Override
      public void b(g_2 _db) {
        // Drops the table and every stored entry. Entries of h, when h is set, run after the drop.
        _db.p("DROP TABLE IF EXISTS `elo_history`");
        if (EloHistoryDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EloHistoryDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EloHistoryDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (EloHistoryDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EloHistoryDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EloHistoryDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        EloHistoryDatabase_Impl.this.a = _db;
        EloHistoryDatabase_Impl.this.x(_db);
        if (EloHistoryDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EloHistoryDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EloHistoryDatabase_Impl.this.h.get(_i).c(_db);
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
        // Capacity 8 is for the eight columns. Only id carries 1 in the fourth argument, matching
        // its PRIMARY KEY.
        final HashMap<String, l0.e_2.a_2> _columnsEloHistory = new HashMap<String, l0.e_2.a_2>(8);
        _columnsEloHistory.put("id", new l0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEloHistory.put("online_id", new l0.e_2.a_2("online_id", "TEXT", true, 0, null, 1));
        _columnsEloHistory.put("created_at", new l0.e_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsEloHistory.put("game_id", new l0.e_2.a_2("game_id", "TEXT", true, 0, null, 1));
        _columnsEloHistory.put("rules_type", new l0.e_2.a_2("rules_type", "TEXT", true, 0, null, 1));
        _columnsEloHistory.put("new_value", new l0.e_2.a_2("new_value", "INTEGER", true, 0, null, 1));
        _columnsEloHistory.put("change", new l0.e_2.a_2("change", "INTEGER", true, 0, null, 1));
        _columnsEloHistory.put("rules_notation", new l0.e_2.a_2("rules_notation", "TEXT", true, 0, null, 1));
        // No foreign keys or indices are expected, so adding either only to the CREATE statement
        // fails the check.
        final HashSet _foreignKeysEloHistory = new HashSet(0);
        final HashSet _indicesEloHistory = new HashSet(0);
        final l0.e_2 _infoEloHistory = new l0.e_2("elo_history", _columnsEloHistory, _foreignKeysEloHistory, _indicesEloHistory);
        final l0.e_2 _existingEloHistory = l0.e_2.a(_db, "elo_history");
        // Any difference returns false, with both the expected and the found layout in the
        // message.
        if (!_infoEloHistory.equals(_existingEloHistory)) {
          return new u_2.c_2(false, "elo_history(pl.garmerex.velreza.online.rts.elo.history.EloHistoryEntity).\n"
                  + " Expected:\n" + _infoEloHistory + "\n"
                  + " Found:\n" + _existingEloHistory);
        }
        return new u_2.c_2(true, null);
      }
    }, "f1512d051b8b4adfd7976fbc3a6f8995", "89d384d5c0f07ff7ad82ca2e54ba8b68");
    final h_2.b_2 _config = h_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final h_2 _helper = configuration.c.a(_config);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only elo_history is tracked, so a new table must be listed here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "elo_history");
  }

  @Override
  public List j(final Map autoMigrationsMap) {
    return new ArrayList();
  }

  @Override
  public Set p() {
    return new HashSet();
  }

  @Override
  protected Map q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EloHistoryDao.class, EloHistoryDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public EloHistoryDao getEloHistoryDao() {
    // Double-checked locking: the volatile field makes a DAO built by one thread fully visible to
    // others, and at most one is built per database.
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
