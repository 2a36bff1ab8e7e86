package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.m0_2;

import app.blackbox.BlackBoxCompoundEventEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import t0.b_2;

import v0.k_2;

/**
 * Inserts compound_events rows and looks them up by name, under the ConfigDao interface.
 */
public final class CompoundEventDaoImpl implements ConfigDao {
  private final m0_2 __db;

  private final r0.h_2<BlackBoxCompoundEventEntity> __insertionAdapterOfBlackBoxCompoundEventEntity;

  public CompoundEventDaoImpl(final m0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlackBoxCompoundEventEntity = new r0.h_2<BlackBoxCompoundEventEntity>(__db) {
      @Override
      public String d() {
        // nullif(?, 0) turns a row id of 0 into NULL, so only a nonzero id can replace an existing
        // row. name, like owner_uuid, may be null.
        return "INSERT OR REPLACE INTO `compound_events` (`id`,`owner_uuid`,`name`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxCompoundEventEntity entity) {
        statement.Y(1, entity.getRowId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        if (entity.getName() == null) {
          statement.F0(3);
        } else {
          statement.w(3, entity.getName());
        }
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
      }
    };
    // The update adapter is constructed but not retained.
    new r0.g_2<BlackBoxCompoundEventEntity>(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `compound_events` SET `id` = ?,`owner_uuid` = ?,`name` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
      }

      @Override
      public void g(final k_2 statement, final BlackBoxCompoundEventEntity entity) {
        statement.Y(1, entity.getRowId());
        if (entity.getOwnerUuid() == null) {
          statement.F0(2);
        } else {
          statement.w(2, entity.getOwnerUuid());
        }
        if (entity.getName() == null) {
          statement.F0(3);
        } else {
          statement.w(3, entity.getName());
        }
        statement.Y(4, entity.getCreatedAtTimestampMs());
        statement.Y(5, entity.getModifiedAtTimestampMs());
        statement.Y(6, entity.getRowId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Takes an array rather than a list. The write runs between the same begin and finally steps as
   * the list-based writers.
   */
  @Override
  public Object insertCompoundEvents(final BlackBoxCompoundEventEntity[] entities,
      final b9.d_2<? super y8.w_2> continuation) {
    return r0.f_2.c(__db, true, new Callable<y8.w_2>() {
      @Override
      public y8.w_2 call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfBlackBoxCompoundEventEntity.j(entities);
          // Reached only when the write above returned without throwing.
          __db.E();
          return y8.w_2.a;
        } finally {
          __db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByKey(final String name,
      final b9.d_2<? super List<BlackBoxCompoundEventEntity>> continuation) {
    // LIKE on name: % and _ act as wildcards, and ASCII letters match without regard to case. A
    // null name matches no rows.
    final String _sql = "SELECT * FROM compound_events WHERE name LIKE ?";
    final r0.l_2 _statement = r0.l_2.e(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.F0(_argIndex);
    } else {
      _statement.w(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = t0.c_2.a();
    return r0.f_2.b(__db, false, _cancellationSignal, new Callable<List<BlackBoxCompoundEventEntity>>() {
      @Override
      public List<BlackBoxCompoundEventEntity> call() throws Exception {
        final Cursor _cursor = t0.c_2.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfOwnerUuid = b_2.e(_cursor, "owner_uuid");
          final int _cursorIndexOfName = b_2.e(_cursor, "name");
          final int _cursorIndexOfCreatedAtTimestampMs = b_2.e(_cursor, "created_at");
          final int _cursorIndexOfModifiedAtTimestampMs = b_2.e(_cursor, "modified_at");
          // Sized from the row count before the loop.
          final List<BlackBoxCompoundEventEntity> _result = new ArrayList<BlackBoxCompoundEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BlackBoxCompoundEventEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOwnerUuid;
            if (_cursor.isNull(_cursorIndexOfOwnerUuid)) {
              _tmpOwnerUuid = null;
            } else {
              _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
            }
            final String _tmpName;
            // name may be NULL in the table and is then kept as null rather than read as text.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpCreatedAtTimestampMs;
            _tmpCreatedAtTimestampMs = _cursor.getLong(_cursorIndexOfCreatedAtTimestampMs);
            final long _tmpModifiedAtTimestampMs;
            _tmpModifiedAtTimestampMs = _cursor.getLong(_cursorIndexOfModifiedAtTimestampMs);
            _item = new BlackBoxCompoundEventEntity(_tmpId,_tmpOwnerUuid,_tmpName,_tmpCreatedAtTimestampMs,_tmpModifiedAtTimestampMs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs whether or not building the list threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
