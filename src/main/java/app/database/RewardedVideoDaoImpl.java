/*
 * Room-generated reader and updater for rewarded_videos rows. save rewrites an existing row
 * matched by id through a prepared UPDATE. increaseAndGetCounter runs the interface's default body
 * inside withTransaction, so whatever that body reads and writes through this DAO shares one
 * transaction. findByKey loads the rows whose owner_uuid matches the argument under SQLite's LIKE
 * rules and turns each cursor row into a BlackBoxRewardedVideoEntity.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.blackbox.BlackBoxRewardedVideoEntity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RewardedVideoDaoImpl implements RewardedVideoDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<BlackBoxRewardedVideoEntity> __updateAdapterOfBlackBoxRewardedVideoEntity;

  public RewardedVideoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfBlackBoxRewardedVideoEntity = new EntityDeletionOrUpdateAdapter<BlackBoxRewardedVideoEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id fills position 1 and also the WHERE at position 6, so the row is found and
        // rewritten under the same id. If no row has that id, nothing is changed and no error is
        // raised.
        return "UPDATE OR ABORT `rewarded_videos` SET `id` = ?,`owner_uuid` = ?,`counter` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxRewardedVideoEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        statement.bindLong(3, entity.getCounter());
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's default implementation of increaseAndGetCounter.
  private Object countRewardedVideosDefault(final String ownerUuid, final Continuation continuation) {
    // This DAO is passed as the receiver, so the default body's calls to save and findByKey run
    // against this class inside the surrounding transaction.
    return RewardedVideoDao.DefaultImpls.increaseAndGetCounter(this, ownerUuid, continuation);
  }

  @Override
  public Object save(final BlackBoxRewardedVideoEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing row is not created, and the count of changed rows that handle returns is
          // discarded.
          __updateAdapterOfBlackBoxRewardedVideoEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The Integer produced by the default body comes back through the continuation. If the body
   * throws, the transaction is rolled back.
   */
  @Override
  public Object increaseAndGetCounter(final String ownerUuid, final Continuation<? super Integer> continuation) {
    // The counter logic lives in the interface default, which runs inside the lambda given to
    // withTransaction with this DAO as its receiver.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> countRewardedVideosDefault(ownerUuid, __cont), continuation);
  }

  @Override
  public Object findByKey(final String ownerUuid,
      final Continuation<? super List<BlackBoxRewardedVideoEntity>> continuation) {
    // LIKE differs from an exact match. SQLite's LIKE ignores ASCII letter case by default and
    // treats % and _ in the argument as wildcards, so an argument of "%" returns every row with a
    // non-null owner_uuid. A null argument matches no rows.
    final String _sql = "SELECT * FROM rewarded_videos WHERE owner_uuid LIKE ?";
    // The query is taken from Room's pool with room for one argument, and release in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ownerUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlackBoxRewardedVideoEntity>>() {
      @Override
      public List<BlackBoxRewardedVideoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
          final int _cursorIndexOfCreatedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final List<BlackBoxRewardedVideoEntity> _result = new ArrayList<BlackBoxRewardedVideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BlackBoxRewardedVideoEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOwnerUuid;
            if (_cursor.isNull(_cursorIndexOfOwnerUuid)) {
              _tmpOwnerUuid = null;
            } else {
              _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
            }
            final int _tmpCounter;
            // The counter is read as an int and the timestamps as longs, matching the entity
            // constructor's parameter types.
            _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
            final long _tmpCreatedAtTimestampMs;
            _tmpCreatedAtTimestampMs = _cursor.getLong(_cursorIndexOfCreatedAtTimestampMs);
            final long _tmpModifiedAtTimestampMs;
            _tmpModifiedAtTimestampMs = _cursor.getLong(_cursorIndexOfModifiedAtTimestampMs);
            _item = new BlackBoxRewardedVideoEntity(_tmpId,_tmpOwnerUuid,_tmpCounter,_tmpCreatedAtTimestampMs,_tmpModifiedAtTimestampMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, even if reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
