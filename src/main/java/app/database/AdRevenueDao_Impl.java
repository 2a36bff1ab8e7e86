/*
 * Implements AdRevenueDao on Room. save rewrites an existing ad_revenue row by id inside a write
 * transaction. findByKey reads every row whose owner_uuid equals the key. addAndGetTotal runs the
 * interface's own body for that method inside a database transaction. All three are suspend calls
 * that go through CoroutinesRoom or withTransaction and finish by resuming the given continuation.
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

import app.blackbox.BlackBoxAdRevenueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Updates, totals and looks up ad_revenue rows keyed by owner uuid.
 */
public final class AdRevenueDao_Impl implements AdRevenueDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<BlackBoxAdRevenueEntity> __updateAdapterOfBlackBoxAdRevenueEntity;

  public AdRevenueDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds the entity's six columns and then its id again for the WHERE clause; an entity whose
    // id matches no row updates nothing and raises no error.
    this.__updateAdapterOfBlackBoxAdRevenueEntity = new EntityDeletionOrUpdateAdapter<BlackBoxAdRevenueEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT undoes this statement on a constraint violation, and the exception then leaves
        // save before the transaction is marked successful.
        return "UPDATE OR ABORT `ad_revenue` SET `id` = ?,`owner_uuid` = ?,`currency_code` = ?,`total_micros` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxAdRevenueEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getOwnerUuid());
        statement.bindString(3, entity.getCurrencyCode());
        statement.bindLong(4, entity.getTotalMicros());
        statement.bindLong(5, entity.getCreatedAtTimestampMs());
        statement.bindLong(6, entity.getModifiedAtTimestampMs());
        statement.bindLong(7, entity.getId());
      }
    };
  }

  /**
   * No type converters are needed, since every column is bound and read as a plain long, int or
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the body that AdRevenueDao itself gives addAndGetTotal, passing this DAO so its database
   * calls come back to the methods here.
   */
  private Object addAndGetTotalDefault(final String key, final String currencyCode,
      final long micros, final Continuation continuation) {
    return AdRevenueDao.DefaultImpls.addAndGetTotal(this, key, currencyCode, micros, continuation);
  }

  @Override
  public Object save(final BlackBoxAdRevenueEntity entity,
      final Continuation<? super Unit> continuation) {
    // true marks this as a write in a transaction; if handle throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the update back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBlackBoxAdRevenueEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addAndGetTotal(final String key, final String currencyCode, final long micros,
      final Continuation<? super Long> continuation) {
    // Everything the default body does on the database commits or rolls back as one transaction,
    // so its reads and writes are not split by another writer.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> addAndGetTotalDefault(key, currencyCode, micros, __cont), continuation);
  }

  @Override
  public Object findByKey(final String key,
      final Continuation<? super List<BlackBoxAdRevenueEntity>> continuation) {
    // An owner with no rows gives an empty list, never null; several rows with the same owner_uuid
    // all come back, in the order SQLite returns them.
    final String _sql = "SELECT * FROM ad_revenue WHERE owner_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    // CoroutinesRoom cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlackBoxAdRevenueEntity>>() {
      @Override
      public List<BlackBoxAdRevenueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTotalMicros = CursorUtil.getColumnIndexOrThrow(_cursor, "total_micros");
          final int _cursorIndexOfCreatedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          final List<BlackBoxAdRevenueEntity> _result = new ArrayList<BlackBoxAdRevenueEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new BlackBoxAdRevenueEntity(_cursor.getInt(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfOwnerUuid), _cursor.getString(_cursorIndexOfCurrencyCode),
                _cursor.getLong(_cursorIndexOfTotalMicros),
                _cursor.getLong(_cursorIndexOfCreatedAtTimestampMs),
                _cursor.getLong(_cursorIndexOfModifiedAtTimestampMs)));
          }
          return _result;
        } finally {
          // Runs even when mapping throws: the cursor is closed and the statement goes back to
          // Room's shared pool, so it must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
