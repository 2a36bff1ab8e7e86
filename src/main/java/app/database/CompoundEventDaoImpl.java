/*
 * Room-generated data access for the compound_events table over one RoomDatabase handle. The
 * constructor builds two statement adapters once: an INSERT OR REPLACE that saveAll uses and an
 * UPDATE keyed on id that save uses. Each write runs as a suspend call through
 * CoroutinesRoom.execute and opens its own explicit transaction, so a failure part way through
 * commits nothing. findByKey reads the matching rows through a pooled query and turns each cursor
 * row into a BlackBoxCompoundEventEntity.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.blackbox.BlackBoxCompoundEventEntity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts and updates compound_events rows and looks them up by name, under the ConfigDao interface.
 */
public final class CompoundEventDaoImpl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BlackBoxCompoundEventEntity> __insertionAdapterOfBlackBoxCompoundEventEntity;

  private final EntityDeletionOrUpdateAdapter<BlackBoxCompoundEventEntity> __updateAdapterOfBlackBoxCompoundEventEntity;

  public CompoundEventDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlackBoxCompoundEventEntity = new EntityInsertionAdapter<BlackBoxCompoundEventEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes an entity whose id is 0 with a NULL id, which leaves the value to
        // the database. Any other id is written as given. OR REPLACE then overwrites a row that
        // clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `compound_events` (`id`,`owner_uuid`,`name`,`created_at`,`modified_at`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxCompoundEventEntity entity) {
        // Bind positions must follow the column list in createQuery: 1 id, 2 owner_uuid, 3 name, 4
        // created_at, 5 modified_at. Null strings go through bindNull rather than bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
      }
    };
    // The update adapter is constructed but not retained.
    this.__updateAdapterOfBlackBoxCompoundEventEntity = new EntityDeletionOrUpdateAdapter<BlackBoxCompoundEventEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound twice. Position 1 sets the column and position 6 selects the row in
        // WHERE, both from the same getter, so a row keeps its id. If no row has that id, nothing
        // changes and no error is raised, because OR ABORT applies only to constraint violations.
        return "UPDATE OR ABORT `compound_events` SET `id` = ?,`owner_uuid` = ?,`name` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final BlackBoxCompoundEventEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getOwnerUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOwnerUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        statement.bindLong(4, entity.getCreatedAtTimestampMs());
        statement.bindLong(5, entity.getModifiedAtTimestampMs());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  /**
   * Returns an empty list because every column is bound and read directly as a long, int or
   * string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object saveAll(final BlackBoxCompoundEventEntity[] entities,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor. The result comes back
    // through the continuation instead of blocking the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each array element is bound and executed in turn. If any one throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
          // written. An empty array commits an empty transaction.
          __insertionAdapterOfBlackBoxCompoundEventEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object save(final BlackBoxCompoundEventEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle only rewrites an existing row with the same id. It never creates a missing row,
          // and the count of changed rows it returns is discarded.
          __updateAdapterOfBlackBoxCompoundEventEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findByKey(final String name,
      final Continuation<? super List<BlackBoxCompoundEventEntity>> continuation) {
    // Exact match on name, with letter case significant. A null name matches no rows.
    final String _sql = "SELECT * FROM compound_events WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The signal lets coroutine cancellation abort the running query. The false flag means no
    // transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BlackBoxCompoundEventEntity>>() {
      @Override
      public List<BlackBoxCompoundEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCreatedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfModifiedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
          // The list is presized to the row count. With no matching rows the loop never runs, and
          // an empty list, not null, is returned.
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
          // The cursor is closed before the pooled query is released, even when reading throws, so
          // the query goes back to Room's pool only after its cursor is done.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
