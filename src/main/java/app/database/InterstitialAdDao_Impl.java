/*
 * Reads and updates interstitial_ads rows through Room, with each call suspending and running its
 * SQL away from the caller's thread. save writes an entity through the update adapter built in the
 * constructor. findByKey maps every row for one owner uuid into entities. increaseAndGetCounter
 * runs the interface's default body inside a Room transaction, with this DAO as its receiver. The
 * only write statement here is an UPDATE matched on id, so save changes a row only if one already
 * has that id.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.blackbox.BlackBoxInterstitialEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Updates, counts and looks up interstitial_ads rows keyed by owner uuid.
 */
public final class InterstitialAdDao_Impl implements InterstitialAdDao {
  /**
   * The database that every statement, query and transaction in this DAO runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every save call.
   */
  private final EntityDeletionOrUpdateAdapter<BlackBoxInterstitialEntity> __updateAdapterOfBlackBoxInterstitialEntity;

  public InterstitialAdDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfBlackBoxInterstitialEntity = new EntityDeletionOrUpdateAdapter<BlackBoxInterstitialEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw out of save. When no
        // row has the id, zero rows change and no error is raised.
        return "UPDATE OR ABORT `interstitial_ads` SET `id` = ?,`owner_uuid` = ?,`counter` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxInterstitialEntity entity) {
        // Parameters 1 to 5 fill the SET columns in their listed order.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getOwnerUuid());
        statement.bindLong(3, entity.getCounter());
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
        // Parameter 6 binds the id again for the WHERE clause, so the row is matched by its own id
        // and its id is rewritten unchanged.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  /**
   * No type converters are needed, because every column binds directly as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Calls the Kotlin interface's default implementation through DefaultImpls and passes this DAO
   * as the receiver.
   */
  private Object increaseAndGetCounterDefault(final String key, final Continuation continuation) {
    return InterstitialAdDao.DefaultImpls.increaseAndGetCounter(this, key, continuation);
  }

  @Override
  public Object save(final BlackBoxInterstitialEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A failure inside handle skips setTransactionSuccessful, so endTransaction rolls the
        // update back.
        __db.beginTransaction();
        try {
          __updateAdapterOfBlackBoxInterstitialEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object increaseAndGetCounter(final String key, final Continuation<? super Integer> continuation) {
    // withTransaction runs the default counter body in one transaction, so its reads and writes
    // commit together or not at all.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> increaseAndGetCounterDefault(key, __cont), continuation);
  }

  @Override
  public Object findByKey(final String key,
      final Continuation<? super List<BlackBoxInterstitialEntity>> continuation) {
    final String _sql = "SELECT * FROM interstitial_ads WHERE owner_uuid = ?";
    // The pooled query has one argument slot. It is released at the end of call, after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    // The signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlackBoxInterstitialEntity>>() {
      @Override
      public List<BlackBoxInterstitialEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once by name before the loop. A missing column throws
          // here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
          final int _cursorIndexOfCreatedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          // Sized from the row count. When no row matches, the result is an empty list, not null.
          final List<BlackBoxInterstitialEntity> _result = new ArrayList<BlackBoxInterstitialEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new BlackBoxInterstitialEntity(_cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfOwnerUuid), _cursor.getInt(_cursorIndexOfCounter),
                _cursor.getLong(_cursorIndexOfCreatedAtTimestampMs),
                _cursor.getLong(_cursorIndexOfModifiedAtTimestampMs)));
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and this runs even
          // when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
