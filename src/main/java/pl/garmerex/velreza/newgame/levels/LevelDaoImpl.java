/*
 * Implements the level data-access object over a `levels` table with Room. It reads rows as
 * `LevelEntity` or `LevelDetailsEntity` lists and writes the unlocked flag, stars, cost and bulk
 * inserts. Every write runs inside `CoroutinesRoom.execute` between `beginTransaction`,
 * `setTransactionSuccessful` and `endTransaction`. Each read acquires a pooled `RoomSQLiteQuery`,
 * binds its arguments and maps cursor rows. One-shot reads release the query when they finish,
 * while `observeLevels` wraps the same mapping in a `Flow` that runs again whenever the `levels`
 * table changes. The two update adapters match rows on the pair of `opponent_type` and
 * `rules_type`; the cost update matches on `opponent_type` alone.
 */
package pl.garmerex.velreza.newgame.levels;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import app.levels.LevelDao;
import app.levels.LevelDetailsEntity;
import app.levels.LevelEntity;
import app.levels.LevelStarsUpdate;
import app.levels.LevelUnlockedUpdate;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LevelDaoImpl implements LevelDao {
  /**
   * All adapters, the shared statement and every query run against this database, and every write
   * opens its transaction on it.
   */
  private final RoomDatabase database;

  /**
   * Compiled once and used by `saveLevelDetails` to insert whole lists.
   */
  private final EntityInsertionAdapter<LevelDetailsEntity> insertionAdapter;

  /**
   * Used by both `updateUnlocked` and `updateUnlockedAll`.
   */
  private final EntityDeletionOrUpdateAdapter<LevelUnlockedUpdate> updateAdapter;

  private final EntityDeletionOrUpdateAdapter<LevelStarsUpdate> starsUpdateAdapter;

  /**
   * A single compiled UPDATE reused across calls; each `acquire()` must be paired with `release()`
   * so the next call can reuse the statement.
   */
  private final SharedSQLiteStatement costUpdateStatement;

  public LevelDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LevelDetailsEntity>(database) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final LevelDetailsEntity entity) {
        // Binding positions follow the column list in `createQuery`: 1 `opponent_type`, 2
        // `rules_type`, 3 `unlocked`, 4 `cost`, 5 `order_id`, 6 `stars`. A null string binds SQL
        // NULL rather than failing.
        if (entity.getOpponentType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOpponentType());
        }
        if (entity.getRulesType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRulesType());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below map
        // any non-zero value back to true.
        final int _tmp = entity.getUnlocked() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getCost());
        statement.bindLong(5, entity.getOrderId());
        statement.bindLong(6, entity.getStars());
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that breaks a uniqueness constraint deletes the conflicting
        // row and takes its place, so saving a list twice overwrites rather than duplicates or
        // throws.
        return "INSERT OR REPLACE INTO `levels` (`opponent_type`,`rules_type`,`unlocked`,`cost`,`order_id`,`stars`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<LevelUnlockedUpdate>(database) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final LevelUnlockedUpdate entity) {
        if (entity.getOpponentType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOpponentType());
        }
        if (entity.getRulesType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRulesType());
        }
        // Positions 4 and 5 repeat the opponent and rules types for the WHERE clause. SET writes the same two
        // values back, so only `unlocked` actually changes.
        final int _tmp = entity.getUnlocked() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getOpponentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOpponentType());
        }
        if (entity.getRulesType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRulesType());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT rolls back this statement and throws on a constraint violation. A null key
        // binds NULL into `= ?`, which is never true in SQL, so a null opponent or rules type
        // updates no row.
        return "UPDATE OR ABORT `levels` SET `opponent_type` = ?,`rules_type` = ?,`unlocked` = ? WHERE `opponent_type` = ? AND `rules_type` = ?";
      }
    };
    // Same binding layout as `updateAdapter`, with `stars` at position 3 in place of `unlocked`;
    // positions 4 and 5 again supply the WHERE key.
    this.starsUpdateAdapter = new EntityDeletionOrUpdateAdapter<LevelStarsUpdate>(database) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final LevelStarsUpdate entity) {
        if (entity.getOpponentType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOpponentType());
        }
        if (entity.getRulesType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRulesType());
        }
        statement.bindLong(3, entity.getStars());
        if (entity.getOpponentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOpponentType());
        }
        if (entity.getRulesType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRulesType());
        }
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `levels` SET `opponent_type` = ?,`rules_type` = ?,`stars` = ? WHERE `opponent_type` = ? AND `rules_type` = ?";
      }
    };
    this.costUpdateStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        // Only the opponent is matched, so every row for that opponent changes, whatever its rules
        // type. For example, rows ("A", "r1") and ("A", "r2") both take the new cost.
        final String _query = "UPDATE levels SET cost = ? WHERE opponent_type = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every mapped column is a string, an int or a boolean stored as
   * an int, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Flow<List<LevelEntity>> observeLevels(final String rulesName) {
    // The bound value acts as a LIKE pattern, so `%` and `_` in `rulesName` work as wildcards, and
    // SQLite's default LIKE ignores ASCII case. A null argument makes LIKE yield NULL, and no row
    // is returned.
    final String _sql = "SELECT * FROM levels WHERE rules_type LIKE ? ORDER BY order_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rulesName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rulesName);
    }
    // `false` means the query is not wrapped in a transaction. The table list tells Room's
    // invalidation tracker to run the callable again, and emit a fresh list, after each write that
    // touches `levels`.
    return CoroutinesRoom.createFlow(database, false, new String[] {"levels"}, new Callable<List<LevelEntity>>() {
      @Override
      public List<LevelEntity> call() throws Exception {
        // The query runs with no cancellation signal, and the cursor is read directly rather than
        // copied into memory first.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name because `SELECT *` fixes no order; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfOpponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_type");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          // rules_type is selected but not read, so LevelEntity carries no rules type.
          final List<LevelEntity> _result = new ArrayList<LevelEntity>(_cursor.getCount());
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
            // A stored 1 becomes true and 0 becomes false.
            _tmpUnlocked = _tmp != 0;
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final int _tmpStarCount;
            _tmpStarCount = _cursor.getInt(_cursorIndexOfStars);
            // LevelEntity takes stars before orderId, which is the reverse of the column order and
            // of LevelDetailsEntity's constructor.
            _result.add(new LevelEntity(_tmpOpponentType, _tmpUnlocked, _tmpCost, _tmpStarCount, _tmpOrderId));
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
  public Object updateCost(final int cost, final String opponentType, final Continuation<? super Unit> $completion) {
    // `true` asks `CoroutinesRoom` to run the callable on the database's transaction executor,
    // since it writes.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement still holds bindings from the previous call, so both positions are
        // rebound before it executes.
        final SupportSQLiteStatement _stmt = costUpdateStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cost);
        _argIndex = 2;
        if (opponentType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, opponentType);
        }
        database.beginTransaction();
        try {
          // The count of changed rows is discarded, so an opponent that matches nothing completes
          // normally with no error.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement goes back to the shared slot, and both run
          // even when the update throws.
          database.endTransaction();
          costUpdateStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStars(final LevelStarsUpdate levelStar, final Continuation<? super Unit> $completion) {
    // Runs on the transaction executor like the other writes, so concurrent star and unlock
    // updates are applied one after another.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // A LevelStarsUpdate whose key pair matches no row leaves the table unchanged.
          starsUpdateAdapter.handle(levelStar);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUnlocked(final LevelUnlockedUpdate level, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The row is found through the entity's opponent and rules types; if they match no row,
          // nothing changes and no error is raised.
          updateAdapter.handle(level);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUnlockedAll(final List<LevelUnlockedUpdate> levels, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // All rows in the list are written inside the same begin/end pair. An abort on one row
          // throws before setTransactionSuccessful() is reached.
          updateAdapter.handleMultiple(levels);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveLevelDetails(final List<LevelDetailsEntity> levels, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Each element reuses the same compiled INSERT. An empty list inserts nothing, yet the
          // transaction still commits.
          insertionAdapter.insert(levels);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLevelsByOpponent(final String rulesName,
      final Continuation<? super List<LevelEntity>> $completion) {
    final String _sql = "SELECT * FROM levels WHERE rules_type LIKE ? ORDER BY order_id";
    // This uses the same query as observeLevels, but it runs once, so the statement is
    // released after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rulesName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rulesName);
    }
    // The signal lets coroutine cancellation interrupt a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` keeps this read off the transaction executor, since it only reads.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LevelEntity>>() {
      @Override
      public List<LevelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfOpponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_type");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final List<LevelEntity> _result = new ArrayList<LevelEntity>(_cursor.getCount());
          // The row-to-object mapping repeats the one in `observeLevels`, including the
          // stars-before-orderId constructor order.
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
            _result.add(new LevelEntity(_tmpOpponentType, _tmpUnlocked, _tmpCost, _tmpStars, _tmpOrderId));
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the query goes back to Room's pool, and both steps run
          // even if mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLevelsByRules(final String opponentName, final String rulesName,
      final Continuation<? super List<LevelEntity>> $completion) {
    // There is no ORDER BY, so unlike the two other filtered reads, the row order is left to
    // SQLite. Both arguments are LIKE patterns.
    final String _sql = "SELECT * FROM levels WHERE rules_type LIKE ? AND opponent_type LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // `rulesName` binds to the first `?` even though it is the second parameter, because that is
    // the order of the placeholders in the SQL.
    if (rulesName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rulesName);
    }
    _argIndex = 2;
    if (opponentName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, opponentName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LevelEntity>>() {
      @Override
      public List<LevelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfOpponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "opponent_type");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final List<LevelEntity> _result = new ArrayList<LevelEntity>(_cursor.getCount());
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
            _result.add(new LevelEntity(_tmpOpponentType, _tmpUnlocked, _tmpCost, _tmpStars, _tmpOrderId));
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
  public Object getAllLevelDetails(final Continuation<? super List<LevelDetailsEntity>> $completion) {
    // The explicit column list with aliases pins each column to a fixed position, 0 through 5, so
    // the loop below reads by index instead of looking names up.
    final String _sql = "SELECT `levels`.`opponent_type` AS `opponent_type`, `levels`.`rules_type` AS `rules_type`, `levels`.`unlocked` AS `unlocked`, `levels`.`cost` AS `cost`, `levels`.`order_id` AS `order_id`, `levels`.`stars` AS `stars` FROM levels";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LevelDetailsEntity>>() {
      @Override
      public List<LevelDetailsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<LevelDetailsEntity> _result = new ArrayList<LevelDetailsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpOpponentType;
            // Index 0 is `opponent_type`, 1 is `rules_type`, 2 is `unlocked`, 3 is `cost`, 4 is
            // `order_id` and 5 is `stars`, following the SELECT list.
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
            // As in the other readers, any non-zero value becomes true.
            _tmpUnlocked = _tmp != 0;
            final int _tmpCost;
            _tmpCost = _cursor.getInt(3);
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(4);
            final int _tmpStars;
            _tmpStars = _cursor.getInt(5);
            // LevelDetailsEntity takes orderId before stars, which matches the SELECT order.
            _result.add(new LevelDetailsEntity(_tmpOpponentType, _tmpRulesType, _tmpUnlocked, _tmpCost, _tmpOrderId, _tmpStars));
          }
          // Unlike the filtered reads, this list includes `rules_type`, so it carries every column
          // that `saveLevelDetails` writes.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
