/*
 * Stores and reads online_games rows through Room. saveAll inserts or replaces rows, and save
 * updates a row matched by its id. The two write adapters share bindColumns for parameters 1 to
 * 10, so both statements must list the columns in the same order. findByKey and findByKeyAndType
 * each bind their arguments and then hand the statement to query, which runs it off the caller's
 * thread, maps the rows and releases the statement.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.blackbox.BlackBoxOnlineGameEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Inserts, updates and looks up online_games rows, one per owner and rules notation.
 */
public final class ProfileDao_Impl implements ProfileDao {
  /**
   * The database that every adapter, query and transaction in this DAO uses.
   */
  private final RoomDatabase __db;

  /**
   * Used only by saveAll.
   */
  private final EntityInsertionAdapter<BlackBoxOnlineGameEntity> __insertionAdapterOfBlackBoxOnlineGameEntity;

  /**
   * Used only by save.
   */
  private final EntityDeletionOrUpdateAdapter<BlackBoxOnlineGameEntity> __updateAdapterOfBlackBoxOnlineGameEntity;

  public ProfileDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlackBoxOnlineGameEntity = new EntityInsertionAdapter<BlackBoxOnlineGameEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. For example, id
        // 0 inserts a fresh row, while id 7 replaces any existing row 7. OR REPLACE also deletes
        // any other row that conflicts on a unique constraint.
        return "INSERT OR REPLACE INTO `online_games` (`id`,`owner_uuid`,`rules_type`,`games`,`wins`,`defeats`,`draws`,`created_at`,`modified_at`,`rules_notation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxOnlineGameEntity entity) {
        // The INSERT column list has the same order as the UPDATE SET list, so one binder serves
        // both.
        bindColumns(statement, entity);
      }
    };
    this.__updateAdapterOfBlackBoxOnlineGameEntity = new EntityDeletionOrUpdateAdapter<BlackBoxOnlineGameEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT throws on a constraint violation. An id that matches no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `online_games` SET `id` = ?,`owner_uuid` = ?,`rules_type` = ?,`games` = ?,`wins` = ?,`defeats` = ?,`draws` = ?,`created_at` = ?,`modified_at` = ?,`rules_notation` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxOnlineGameEntity entity) {
        bindColumns(statement, entity);
        // Parameter 11 is the WHERE id, after the ten SET values that bindColumns fills.
        statement.bindLong(11, entity.getId());
      }
    };
  }

  /**
   * Binds parameters 1 to 10 in the column order both statements list: id, owner_uuid, rules_type,
   * games, wins, defeats, draws, created_at, modified_at, rules_notation. Reordering these breaks
   * both writes.
   */
  private static void bindColumns(final SupportSQLiteStatement statement, final BlackBoxOnlineGameEntity entity) {
    statement.bindLong(1, entity.getId());
    statement.bindString(2, entity.getOwnerUuid());
    statement.bindString(3, entity.getRulesType());
    statement.bindLong(4, entity.getGameCounter());
    statement.bindLong(5, entity.getWinCounter());
    statement.bindLong(6, entity.getDefeatCounter());
    statement.bindLong(7, entity.getDrawCounter());
    statement.bindLong(8, entity.getCreatedAtTimestampMs());
    statement.bindLong(9, entity.getModifiedAtTimestampMs());
    statement.bindString(10, entity.getRulesNotation());
  }

  /**
   * No type converters are needed, because every column binds directly as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object save(final BlackBoxOnlineGameEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This only updates an existing row. An entity whose id is not stored is not written,
          // while saveAll inserts it.
          __updateAdapterOfBlackBoxOnlineGameEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveAll(final BlackBoxOnlineGameEntity[] entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are inserted in one transaction, so one failure keeps none of them. An
          // empty array commits without writing anything.
          __insertionAdapterOfBlackBoxOnlineGameEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByKey(final String key,
      final Continuation<? super List<BlackBoxOnlineGameEntity>> continuation) {
    // The statement is released inside query once its rows are read, so it must not be used after
    // this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM online_games WHERE owner_uuid = ?", 1);
    _statement.bindString(1, key);
    return query(_statement, continuation);
  }

  @Override
  public Object findByKeyAndType(final String key, final String type,
      final Continuation<? super List<BlackBoxOnlineGameEntity>> continuation) {
    // The second argument is matched against rules_notation, not rules_type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM online_games WHERE owner_uuid = ? AND rules_notation = ?", 2);
    _statement.bindString(1, key);
    _statement.bindString(2, type);
    return query(_statement, continuation);
  }

  /**
   * Shared by both lookups. It runs the statement outside a transaction with a cancellation
   * signal, maps every row in column order, and always closes the cursor and releases the
   * statement.
   */
  private Object query(final RoomSQLiteQuery _statement,
      final Continuation<? super List<BlackBoxOnlineGameEntity>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlackBoxOnlineGameEntity>>() {
      @Override
      public List<BlackBoxOnlineGameEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name, so the SELECT * column order does not matter. A missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
          final int _cursorIndexOfRulesType = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_type");
          final int _cursorIndexOfGames = CursorUtil.getColumnIndexOrThrow(_cursor, "games");
          final int _cursorIndexOfWins = CursorUtil.getColumnIndexOrThrow(_cursor, "wins");
          final int _cursorIndexOfDefeats = CursorUtil.getColumnIndexOrThrow(_cursor, "defeats");
          final int _cursorIndexOfDraws = CursorUtil.getColumnIndexOrThrow(_cursor, "draws");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final int _cursorIndexOfRulesNotation = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_notation");
          // Sized from the row count. When nothing matches, the result is an empty list.
          final List<BlackBoxOnlineGameEntity> _result = new ArrayList<BlackBoxOnlineGameEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The constructor arguments follow bindColumns' order: id, owner, rules type, the four
            // counters, the two timestamps, then the notation.
            _result.add(new BlackBoxOnlineGameEntity(_cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfOwnerUuid), _cursor.getString(_cursorIndexOfRulesType),
                _cursor.getInt(_cursorIndexOfGames), _cursor.getInt(_cursorIndexOfWins),
                _cursor.getInt(_cursorIndexOfDefeats), _cursor.getInt(_cursorIndexOfDraws),
                _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getLong(_cursorIndexOfModifiedAt),
                _cursor.getString(_cursorIndexOfRulesNotation)));
          }
          return _result;
        } finally {
          // The statement is released only after the cursor closes, and this runs even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
