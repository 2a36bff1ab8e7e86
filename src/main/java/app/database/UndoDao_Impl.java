/*
 * Provides Room data access for BlackBoxUndoEntity rows in the `undos` table. findByKey fetches
 * rows whose owner_uuid matches a LIKE pattern and converts each into an entity. save updates the
 * stored row with the same id under a transaction. increaseAndGetCounter wraps UndoDao's default
 * body in a Room transaction. The constructor's RoomDatabase and the update adapter built with it
 * are shared across these calls.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.blackbox.BlackBoxUndoEntity;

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

public final class UndoDao_Impl implements UndoDao {
   private final RoomDatabase database;
   private final EntityDeletionOrUpdateAdapter<BlackBoxUndoEntity> updateAdapter;

   public UndoDao_Impl(final RoomDatabase database) {
      this.database = database;
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<BlackBoxUndoEntity>(database) {
         @Override
         protected String createQuery() {
            // Updates by id only. Nothing is inserted when the id is missing, and OR ABORT cancels
            // just this statement on a constraint error.
            return "UPDATE OR ABORT `undos` SET `id` = ?,`owner_uuid` = ?,`counter` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement argStmt, BlackBoxUndoEntity entity) {
            argStmt.bindLong(1, entity.getId());
            // A null owner UUID goes in as SQL NULL. Every other field is a primitive bound with
            // bindLong.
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

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Invoked from increaseAndGetCounter with a transaction-bound continuation, so the default body
    * in UndoDao runs entirely within that transaction.
    */
   private Object increaseAndGetCounter$suspendImpl(String ownerUuid, Continuation continuation) {
      return UndoDao.DefaultImpls.increaseAndGetCounter(this, ownerUuid, continuation);
   }

   @Override
   public Object findByKey(String ownerUuid, Continuation<? super List<BlackBoxUndoEntity>> continuation) {
      // Pattern match on owner_uuid: a key such as `abc%` returns every row whose owner starts
      // with abc, in any ASCII case.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM undos WHERE owner_uuid LIKE ?", 1);
      // For a null key, LIKE NULL is unknown for all rows, so nothing is returned.
      if (ownerUuid == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, ownerUuid);
      }

      // Tied to the caller's coroutine, so cancelling it can abort the query.
      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<BlackBoxUndoEntity>>() {
         @Override
         public List<BlackBoxUndoEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(UndoDao_Impl.getDatabase(UndoDao_Impl.this), statement, false, null);

            List<BlackBoxUndoEntity> list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
               int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
               int _cursorIndexOfCreatedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
               int _cursorIndexOfModifiedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
               // Sized from getCount. An empty cursor produces an empty list, not null.
               List<BlackBoxUndoEntity> _result = new ArrayList<>(_cursor.getCount());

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
                  _result.add(new BlackBoxUndoEntity(_tmpId, _tmpOwnerUuid, _tmpCounter, _tmpCreatedAtTimestampMs, _tmpModifiedAtTimestampMs));
               }

               list = _result;
            } finally {
               // The cursor is closed and the statement released on every path, including a throw
               // from the column lookup.
               _cursor.close();
               statement.release();
            }

            return list;
         }
      }, continuation);
   }

   @Override
   public Object increaseAndGetCounter(String ownerUuid, Continuation<? super Integer> continuation) {
      // withTransaction suspends until a transaction is open. It then commits after the default
      // body returns its Integer, or rolls back if the body throws.
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> increaseAndGetCounter$suspendImpl(ownerUuid, transactionContinuation), continuation);
   }

   @Override
   public Object save(BlackBoxUndoEntity undo, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            UndoDao_Impl.getDatabase(UndoDao_Impl.this).beginTransaction();

            try {
               // Runs the UPDATE keyed by the undo's id. A zero row count is not treated as an
               // error.
               UndoDao_Impl.getUpdateAdapter(UndoDao_Impl.this).handle(undo);
               // Skipped when handle throws, which leaves endTransaction to roll back.
               UndoDao_Impl.getDatabase(UndoDao_Impl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               UndoDao_Impl.getDatabase(UndoDao_Impl.this).endTransaction();
            }
         }
      }, continuation);
   }

   static RoomDatabase getDatabase(UndoDao_Impl $this) {
      return $this.database;
   }

   static EntityDeletionOrUpdateAdapter getUpdateAdapter(UndoDao_Impl $this) {
      return $this.updateAdapter;
   }
}
