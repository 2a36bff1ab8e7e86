package pl.garmerex.velreza.newgame.levels;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.m0_2;

import b9.d_2;

import flow.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import room.statement.f_2;
import room.statement.g_2;
import room.statement.h_2;
import room.statement.l_2;
import room.statement.m_2;

import v0.k_2;

import y8.w_2;

import levels.Level2;
import levels.LevelRecord;
import levels.LevelStars;
import levels.LevelDao;
import levels.LevelRow;

import t0.b_2;
import t0.c_2;

/**
 * Each write below binds its values by position, so the order of binds must match the placeholders
 * in the SQL string that the same adapter returns.
 */
public final class LevelDaoImpl implements LevelDao {
  private final m0_2 database;

  private final h_2<Level2> insertionAdapter;

  private final g_2<LevelRow> updateAdapter;

  private final g_2<LevelStars> starsUpdateAdapter;

  private final m_2 costUpdateStatement;

  /**
   * All statements are prepared here once and reused by every call on this instance.
   */
  public LevelDaoImpl(final m0_2 database) {
    this.database = database;
    this.insertionAdapter = new h_2<Level2>(database) {
      @Override
      public void g(final k_2 statement, final Level2 entity) {
        // Null text is bound as SQL NULL rather than skipped, so every placeholder is always
        // filled.
        if (entity.b() == null) {
          statement.F0(1);
        } else {
          statement.w(1, entity.b());
        }
        if (entity.d() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.d());
        }
        // The flag is stored as 1 or 0. Readers treat any nonzero value as true.
        final int _tmp = entity.f() ? 1 : 0;
        statement.Y(3, _tmp);
        statement.Y(4, entity.a());
        statement.Y(5, entity.c());
        statement.Y(6, entity.e());
      }

      @Override
      public String d() {
        // OR REPLACE means a row that hits a uniqueness conflict is deleted and replaced instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `levels` (`opponent_type`,`rules_type`,`unlocked`,`cost`,`order_id`,`stars`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.updateAdapter = new g_2<LevelRow>(database) {
      @Override
      public void g(final k_2 statement, final LevelRow entity) {
        if (entity.a() == null) {
          statement.F0(1);
        } else {
          statement.w(1, entity.a());
        }
        if (entity.b() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.b());
        }
        // Positions 4 and 5 repeat a() and b() for the WHERE clause. SET writes the same two
        // values back, so only `unlocked` actually changes.
        final int _tmp = entity.c() ? 1 : 0;
        statement.Y(3, _tmp);
        if (entity.a() == null) {
          statement.F0(4);
        } else {
          statement.w(4, entity.a());
        }
        if (entity.b() == null) {
          statement.F0(5);
        } else {
          statement.w(5, entity.b());
        }
      }

      @Override
      public String d() {
        // OR ABORT makes a constraint violation undo this statement's changes and throw. If no row
        // matches, nothing changes and nothing is thrown.
        return "UPDATE OR ABORT `levels` SET `opponent_type` = ?,`rules_type` = ?,`unlocked` = ? WHERE `opponent_type` = ? AND `rules_type` = ?";
      }
    };
    this.starsUpdateAdapter = new g_2<LevelStars>(database) {
      @Override
      public void g(final k_2 statement, final LevelStars entity) {
        if (entity.a() == null) {
          statement.F0(1);
        } else {
          statement.w(1, entity.a());
        }
        if (entity.b() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.b());
        }
        // For example, stars 3 binds (a, b, 3, a, b), with the key pair appearing once in SET and
        // once in WHERE.
        statement.Y(3, entity.c());
        if (entity.a() == null) {
          statement.F0(4);
        } else {
          statement.w(4, entity.a());
        }
        if (entity.b() == null) {
          statement.F0(5);
        } else {
          statement.w(5, entity.b());
        }
      }

      @Override
      public String d() {
        return "UPDATE OR ABORT `levels` SET `opponent_type` = ?,`rules_type` = ?,`stars` = ? WHERE `opponent_type` = ? AND `rules_type` = ?";
      }
    };
    this.costUpdateStatement = new m_2(database) {
      @Override
      public String d() {
        // This matches on opponent_type alone, so it changes the cost in every row for that
        // opponent, whatever its rules_type.
        final String _query = "UPDATE levels SET cost = ? WHERE opponent_type = ?";
        return _query;
      }
    };
  }

  /**
   * The returned list is empty and immutable, so callers cannot add to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public e_2<List<LevelRecord>> observeLevelsByRulesType(final String rulesName) {
    // LIKE treats % and _ in rulesName as wildcards, and in SQLite it ignores ASCII case. A null
    // rulesName matches no rows.
    final String _sql = "SELECT * FROM levels WHERE rules_type LIKE ? ORDER BY order_id";
    final l_2 _statement = l_2.e(_sql, 1);
    int _argIndex = 1;
    if (rulesName == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.w(_argIndex, rulesName);
    }
    // The statement is bound once, here, and reused for every emission rather than being rebound.
    return f_2.a(database, false, new String[] {"levels"}, new Callable<List<LevelRecord>>() {
      @Override
      public List<LevelRecord> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfOpponentType = b_2.e(_cursor, "opponent_type");
          final int _cursorIndexOfUnlocked = b_2.e(_cursor, "unlocked");
          final int _cursorIndexOfCost = b_2.e(_cursor, "cost");
          final int _cursorIndexOfOrderId = b_2.e(_cursor, "order_id");
          final int _cursorIndexOfStars = b_2.e(_cursor, "stars");
          // rules_type is selected but not read, so LevelRecord carries no rules type.
          final List<LevelRecord> _result = new ArrayList<LevelRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpOpponentType;
            if (_cursor.isNull(_cursorIndexOfOpponentType)) {
              _tmpOpponentType = null;
            } else {
              _tmpOpponentType = _cursor.getString(_cursorIndexOfOpponentType);
            }
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStars);
            // LevelRecord takes stars before orderId, which is the reverse of the column order and
            // of Level2's constructor.
            _result.add(new LevelRecord(_tmpOpponentType, _tmpUnlocked, _tmpCost, _tmpStarCount, _tmpOrderId));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released with the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object updateCost(final int cost, final String opponentType, final d_2<? super w_2> $completion) {
    return f_2.c(database, true, new Callable<w_2>() {
      @Override
      public w_2 call() throws Exception {
        final k_2 _stmt = costUpdateStatement.a();
        int _argIndex = 1;
        _stmt.Y(_argIndex, cost);
        _argIndex = 2;
        if (opponentType == null) {
          _stmt.F0(_argIndex);
        } else {
          _stmt.w(_argIndex, opponentType);
        }
        // The key argument is bound before this point, so a failed write still leaves the
        // statement fully bound.
        database.e();
        try {
          _stmt.E();
          // This line runs only if the write above did not throw.
          database.E();
          return w_2.a;
        } finally {
          // These finally steps run whether or not the write throws.
          database.i();
          costUpdateStatement.f(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStars(final LevelStars levelStar, final d_2<? super w_2> $completion) {
    return f_2.c(database, true, new Callable<w_2>() {
      @Override
      public w_2 call() throws Exception {
        database.e();
        try {
          // A LevelStars whose key pair matches no row leaves the table unchanged.
          starsUpdateAdapter.h(levelStar);
          database.E();
          return w_2.a;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLevel(final LevelRow level, final d_2<? super w_2> $completion) {
    return f_2.c(database, true, new Callable<w_2>() {
      @Override
      public w_2 call() throws Exception {
        database.e();
        try {
          updateAdapter.h(level);
          database.E();
          return w_2.a;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLevels(final List<LevelRow> levels, final d_2<? super w_2> $completion) {
    return f_2.c(database, true, new Callable<w_2>() {
      @Override
      public w_2 call() throws Exception {
        database.e();
        try {
          // All rows in the list are written inside the same e()/i() pair. An abort on one row
          // throws before E() is reached.
          updateAdapter.i(levels);
          database.E();
          return w_2.a;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertLevels(final List<Level2> levels, final d_2<? super w_2> $completion) {
    return f_2.c(database, true, new Callable<w_2>() {
      @Override
      public w_2 call() throws Exception {
        database.e();
        try {
          // Rows are written in list order. A later row with the same key replaces an earlier one.
          insertionAdapter.h(levels);
          database.E();
          return w_2.a;
        } finally {
          database.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLevelsByRulesType(final String rulesName,
      final d_2<? super List<LevelRecord>> $completion) {
    final String _sql = "SELECT * FROM levels WHERE rules_type LIKE ? ORDER BY order_id";
    // This uses the same query as observeLevelsByRulesType, but it runs once, so the statement is
    // released after the first run.
    final l_2 _statement = l_2.e(_sql, 1);
    int _argIndex = 1;
    if (rulesName == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.w(_argIndex, rulesName);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.b(database, false, _cancellationSignal, new Callable<List<LevelRecord>>() {
      @Override
      public List<LevelRecord> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfOpponentType = b_2.e(_cursor, "opponent_type");
          final int _cursorIndexOfUnlocked = b_2.e(_cursor, "unlocked");
          final int _cursorIndexOfCost = b_2.e(_cursor, "cost");
          final int _cursorIndexOfOrderId = b_2.e(_cursor, "order_id");
          final int _cursorIndexOfStars = b_2.e(_cursor, "stars");
          final List<LevelRecord> _result = new ArrayList<LevelRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpOpponentType;
            if (_cursor.isNull(_cursorIndexOfOpponentType)) {
              _tmpOpponentType = null;
            } else {
              _tmpOpponentType = _cursor.getString(_cursorIndexOfOpponentType);
            }
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final int _tmpStars;
            _tmpStars = _cursor.getInt(_cursorIndexOfStars);
            _result.add(new LevelRecord(_tmpOpponentType, _tmpUnlocked, _tmpCost, _tmpStars, _tmpOrderId));
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here means this callable must not run twice.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLevelsByOpponentAndRulesType(final String opponentName, final String rulesName,
      final d_2<? super List<LevelRecord>> $completion) {
    // There is no ORDER BY, so SQL does not define the row order, unlike the rules-only queries.
    final String _sql = "SELECT * FROM levels WHERE rules_type LIKE ? AND opponent_type LIKE ?";
    final l_2 _statement = l_2.e(_sql, 2);
    // The placeholders take rulesName first and then opponentName, which is the reverse of the
    // parameter order.
    int _argIndex = 1;
    if (rulesName == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.w(_argIndex, rulesName);
    }
    _argIndex = 2;
    if (opponentName == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.w(_argIndex, opponentName);
    }
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.b(database, false, _cancellationSignal, new Callable<List<LevelRecord>>() {
      @Override
      public List<LevelRecord> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final int _cursorIndexOfOpponentType = b_2.e(_cursor, "opponent_type");
          final int _cursorIndexOfUnlocked = b_2.e(_cursor, "unlocked");
          final int _cursorIndexOfCost = b_2.e(_cursor, "cost");
          final int _cursorIndexOfOrderId = b_2.e(_cursor, "order_id");
          final int _cursorIndexOfStars = b_2.e(_cursor, "stars");
          final List<LevelRecord> _result = new ArrayList<LevelRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpOpponentType;
            if (_cursor.isNull(_cursorIndexOfOpponentType)) {
              _tmpOpponentType = null;
            } else {
              _tmpOpponentType = _cursor.getString(_cursorIndexOfOpponentType);
            }
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final int _tmpStars;
            _tmpStars = _cursor.getInt(_cursorIndexOfStars);
            _result.add(new LevelRecord(_tmpOpponentType, _tmpUnlocked, _tmpCost, _tmpStars, _tmpOrderId));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllLevels(final d_2<? super List<Level2>> $completion) {
    // The aliases fix the column order. The reader below depends on that order, because it uses
    // indexes 0 to 5 instead of names.
    final String _sql = "SELECT `levels`.`opponent_type` AS `opponent_type`, `levels`.`rules_type` AS `rules_type`, `levels`.`unlocked` AS `unlocked`, `levels`.`cost` AS `cost`, `levels`.`order_id` AS `order_id`, `levels`.`stars` AS `stars` FROM levels";
    final l_2 _statement = l_2.e(_sql, 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    return f_2.b(database, false, _cancellationSignal, new Callable<List<Level2>>() {
      @Override
      public List<Level2> call() throws Exception {
        final Cursor _cursor = c_2.c(database, _statement, false, null);
        try {
          final List<Level2> _result = new ArrayList<Level2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpOpponentType;
            // Index 0 is opponent_type and index 1 is rules_type. Reordering the SELECT list would
            // silently swap fields.
            if (_cursor.isNull(0)) {
              _tmpOpponentType = null;
            } else {
              _tmpOpponentType = _cursor.getString(0);
            }
            final String _tmpRulesType;
            if (_cursor.isNull(1)) {
              _tmpRulesType = null;
            } else {
              _tmpRulesType = _cursor.getString(1);
            }
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpUnlocked = _tmp != 0;
            final int _tmpCost;
            _tmpCost = _cursor.getInt(3);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(4);
            final int _tmpStars;
            _tmpStars = _cursor.getInt(5);
            // Level2 takes orderId before stars, which matches the SELECT order.
            _result.add(new Level2(_tmpOpponentType, _tmpRulesType, _tmpUnlocked, _tmpCost, _tmpOrderId, _tmpStars));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
