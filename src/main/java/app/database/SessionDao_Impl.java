/*
 * Persists BlackBoxSessionEntity values in the `sessions` table via Room. Lookups by owner go
 * through findByKey, which matches the key with LIKE and builds an entity from each returned row.
 * save rewrites the row carrying the entity's id. increaseAndGetCounter executes SessionDao's
 * default body inside a Room transaction. All methods work through the one RoomDatabase given at
 * construction, and the update adapter is created once from it and reused.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.blackbox.BlackBoxSessionEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SessionDao_Impl implements SessionDao {
   private final RoomDatabase database;
   private final EntityDeletionOrUpdateAdapter<BlackBoxSessionEntity> updateAdapter;

   public SessionDao_Impl(final RoomDatabase database) {
      this.database = database;
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<BlackBoxSessionEntity>(database) {
         @Override
         protected String createQuery() {
            // There are six placeholders: five SET values, then the id again for WHERE. A row
            // whose id is absent is not created, and a constraint clash aborts the statement.
            return "UPDATE OR ABORT `sessions` SET `id` = ?,`owner_uuid` = ?,`counter` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement argStmt, BlackBoxSessionEntity entity) {
            // Binding order must match the placeholders above. Position 6 repeats the id so the
            // row is found by the same id it is set to.
            argStmt.bindLong(1, entity.getId());
            if (entity.getOwnerUuid() == null) {
               argStmt.bindNull(2);
            } else {
               argStmt.bindString(2, entity.getOwnerUuid());
            }

            argStmt.bindLong(3, entity.getCounter());
            argStmt.bindLong(4, entity.getCreatedAtTimestampMs());
            argStmt.bindLong(5, entity.getModifiedAtTimestampMs());
            argStmt.bindLong(6, entity.getId());
         }
      };
   }

   /**
    * The list is empty because every column is an int, long or String and needs no TypeConverter.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Calls the default body on SessionDao. Its only caller here is increaseAndGetCounter, which
    * hands it a continuation inside a transaction.
    */
   private Object increaseAndGetCounter$suspendImpl(String ownerUuid, Continuation continuation) {
      return SessionDao.DefaultImpls.increaseAndGetCounter(this, ownerUuid, continuation);
   }

   @Override
   public Object findByKey(String ownerUuid, Continuation<? super List<BlackBoxSessionEntity>> continuation) {
      // LIKE rather than `=` lets `%` and `_` in the argument match any text, and SQLite compares
      // ASCII letters case-insensitively.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM sessions WHERE owner_uuid LIKE ?", 1);
      // With NULL bound the clause is never true, yielding an empty list.
      if (ownerUuid == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, ownerUuid);
      }

      // Cancelling the calling coroutine signals this object, which can stop the query while it
      // runs.
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<BlackBoxSessionEntity>>() {
         @Override
         public List<BlackBoxSessionEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(SessionDao_Impl.getDatabase(SessionDao_Impl.this), statement, false, null);

            List<BlackBoxSessionEntity> list;
            try {
               // Column positions are resolved once, before any row is read. An absent column
               // throws, and the cursor is still closed.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
               int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
               int _cursorIndexOfCreatedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
               int _cursorIndexOfModifiedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
               List<BlackBoxSessionEntity> _result = new ArrayList<BlackBoxSessionEntity>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpOwnerUuid;
                  if (_cursor.isNull(_cursorIndexOfOwnerUuid)) {
                     _tmpOwnerUuid = null;
                  } else {
                     _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
                  }

                  int _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
                  long _tmpCreatedAtTimestampMs = _cursor.getLong(_cursorIndexOfCreatedAtTimestampMs);
                  long _tmpModifiedAtTimestampMs = _cursor.getLong(_cursorIndexOfModifiedAtTimestampMs);
                  _result.add(new BlackBoxSessionEntity(_tmpId, _tmpOwnerUuid, _tmpCounter, _tmpCreatedAtTimestampMs, _tmpModifiedAtTimestampMs));
               }

               list = _result;
            } finally {
               _cursor.close();
               statement.release();
            }

            return list;
         }
      }, continuation);
   }

   @Override
   public Object increaseAndGetCounter(String ownerUuid, Continuation<? super Integer> continuation) {
      // The returned Integer is whatever the default body yields. Its queries share one
      // transaction, which is committed when the body returns and rolled back if it throws.
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> increaseAndGetCounter$suspendImpl(ownerUuid, transactionContinuation), continuation);
   }

   @Override
   public Object save(BlackBoxSessionEntity session, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            SessionDao_Impl.getDatabase(SessionDao_Impl.this).beginTransaction();

            try {
               // Updates the row whose id equals the session's id. The count of changed rows is
               // not checked.
               SessionDao_Impl.getUpdateAdapter(SessionDao_Impl.this).handle(session);
               SessionDao_Impl.getDatabase(SessionDao_Impl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // Commits only if setTransactionSuccessful ran; otherwise the update is rolled
               // back.
               SessionDao_Impl.getDatabase(SessionDao_Impl.this).endTransaction();
            }
         }
      }, continuation);
   }

   static RoomDatabase getDatabase(SessionDao_Impl $this) {
      return $this.database;
   }

   static EntityDeletionOrUpdateAdapter getUpdateAdapter(SessionDao_Impl $this) {
      return $this.updateAdapter;
   }
}
