package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.m0_2;

import app.blackbox.BlackBoxRewardedVideoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import t0.b_2;

import v0.k_2;

/**
 * Updates, counts and looks up rewarded_videos rows keyed by owner uuid.
 */
public final class RewardedVideoDaoImpl implements RewardedVideoDao {
  private final m0_2 __db;

  private final r0.g_2<BlackBoxRewardedVideoEntity> __updateAdapterOfBlackBoxRewardedVideoEntity;

  public RewardedVideoDaoImpl(final m0_2 __db) {
    this.__db = __db;
    this.__updateAdapterOfBlackBoxRewardedVideoEntity = new r0.g_2<BlackBoxRewardedVideoEntity>(__db) {
      @Override
      public String d() {
        // id is both set at position 1 and matched at position 6 from the same getId() value, so
        // this update never moves a row to another id. An entity whose id matches no row changes
        // nothing. OR ABORT ends the statement with an error on a constraint clash.
        return "UPDATE OR ABORT `rewarded_videos` SET `id` = ?,`owner_uuid` = ?,`counter` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxRewardedVideoEntity entity) {
        statement.Y(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        statement.Y(3, entity.getCounter());
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
        // Must stay equal to the value bound at position 1; it selects the row being rewritten.
        statement.Y(6, entity.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the interface's default implementation of increaseAndGetCounter.
  private Object countRewardedVideosDefault(final String ownerUuid, final b9.d_2 continuation) {
    return RewardedVideoDao.DefaultImpls.increaseAndGetCounter(this, ownerUuid, continuation);
  }

  @Override
  public Object updateRewardedVideo(final BlackBoxRewardedVideoEntity entity,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __updateAdapterOfBlackBoxRewardedVideoEntity.h(entity);
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object increaseAndGetCounter(final String ownerUuid, final b9.d_2<? super Integer> continuation) {
    // The counter logic lives in the interface default, which runs inside the lambda given to
    // n0_2.d with this DAO as its receiver.
    return androidx.room.n0_2.d(__db, (__cont) -> countRewardedVideosDefault(ownerUuid, __cont), continuation);
  }

  @Override
  public Object findByKey(final String ownerUuid,
      final b9.d_2<? super List<BlackBoxRewardedVideoEntity>> continuation) {
    // LIKE rather than =: a % or _ inside ownerUuid acts as a wildcard, and SQLite compares ASCII
    // letters without regard to case. A NULL argument makes LIKE yield NULL, so it matches no
    // rows.
    final String _sql = "SELECT * FROM rewarded_videos WHERE owner_uuid LIKE ?";
    final r0.l_2 _statement = r0.l_2.e(_sql, 1);
    int _argIndex = 1;
    if (ownerUuid == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.w(_argIndex, ownerUuid);
    }
    final CancellationSignal _cancellationSignal = t0.c_2.a();
    return r0.f_2.b(__db, false, _cancellationSignal, new Callable<List<BlackBoxRewardedVideoEntity>>() {
      @Override
      public List<BlackBoxRewardedVideoEntity> call() throws Exception {
        final Cursor _cursor = t0.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfOwnerUuid = b_2.e(_cursor, "owner_uuid");
          final int _cursorIndexOfCounter = b_2.e(_cursor, "counter");
          final int _cursorIndexOfCreatedAtTimestampMs = b_2.e(_cursor, "created_at");
          final int _cursorIndexOfModifiedAtTimestampMs = b_2.e(_cursor, "modified_at");
          // Sized from the row count up front so the list does not grow while rows are added.
          final List<BlackBoxRewardedVideoEntity> _result = new ArrayList<BlackBoxRewardedVideoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BlackBoxRewardedVideoEntity _item;
            final int _tmpId;
            // Read back as an int although written as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOwnerUuid;
            if (_cursor.isNull(_cursorIndexOfOwnerUuid)) {
              _tmpOwnerUuid = null;
            } else {
              _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
            }
            final int _tmpCounter;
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
          // Both run even when mapping a row throws, so a failed read leaves no open cursor or
          // held statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
