/*
 * Reads and updates rows of the `cpu_games` table as BlackBoxGameStartEntity objects through Room.
 * findByKey binds an owner key, runs a SELECT away from the caller's thread and maps each cursor
 * row into an entity. save rewrites one stored row, matched by id, through an update adapter
 * inside a transaction. increaseAndGetCounter runs the interface's default body within a Room
 * transaction. Every path uses the single RoomDatabase given to the constructor, and the adapter
 * built there is reused by each save.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.blackbox.BlackBoxGameStartEntity;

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

public final class CpuGameDao_Impl implements GameStartDao {
   private final RoomDatabase database;
   private final EntityDeletionOrUpdateAdapter<BlackBoxGameStartEntity> updateAdapter;

   public CpuGameDao_Impl(final RoomDatabase database) {
      this.database = database;
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<BlackBoxGameStartEntity>(database) {
         @Override
         protected String createQuery() {
            // OR ABORT makes a constraint failure undo only this statement and throw. An id that
            // matches no row updates nothing and inserts nothing.
            return "UPDATE OR ABORT `cpu_games` SET `id` = ?,`owner_uuid` = ?,`counter` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement argStmt, BlackBoxGameStartEntity entity) {
            // getId feeds positions 1 and 6. The positions must keep the query's placeholder
            // order.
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

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Bridges to the default body declared on GameStartDao. increaseAndGetCounter passes it the
    * transaction's continuation, so every query that body makes runs in one transaction.
    */
   private Object increaseAndGetCounter$suspendImpl(String ownerUuid, Continuation continuation) {
      return GameStartDao.DefaultImpls.increaseAndGetCounter(this, ownerUuid, continuation);
   }

   @Override
   public Object findByKey(String ownerUuid, Continuation<? super List<BlackBoxGameStartEntity>> continuation) {
      // LIKE treats `%` and `_` in the key as wildcards, and SQLite ignores case for ASCII
      // letters, so one key containing wildcards can return rows of several owners.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cpu_games WHERE owner_uuid LIKE ?", 1);
      // A null key binds NULL, and `owner_uuid LIKE NULL` is never true, so the result is an empty
      // list rather than an error.
      if (ownerUuid == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, ownerUuid);
      }

      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      // false keeps the read outside a transaction. The signal lets cancelling the coroutine
      // interrupt the running query.
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<BlackBoxGameStartEntity>>() {
         @Override
         public List<BlackBoxGameStartEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(CpuGameDao_Impl.getDatabase(CpuGameDao_Impl.this), statement, false, null);

            List<BlackBoxGameStartEntity> list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
               int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
               int _cursorIndexOfCreatedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
               int _cursorIndexOfModifiedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
               List<BlackBoxGameStartEntity> _result = new ArrayList<BlackBoxGameStartEntity>(_cursor.getCount());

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
                  _result.add(new BlackBoxGameStartEntity(_tmpId, _tmpOwnerUuid, _tmpCounter, _tmpCreatedAtTimestampMs, _tmpModifiedAtTimestampMs));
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
      // Room opens a transaction, runs the default body with a continuation bound to it and
      // commits when the body returns. An exception rolls everything back and reaches the caller.
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> increaseAndGetCounter$suspendImpl(ownerUuid, transactionContinuation), continuation);
   }

   @Override
   public Object save(BlackBoxGameStartEntity game, Continuation<? super Unit> continuation) {
      // true places the callable on Room's transaction executor. The transaction itself is opened
      // and closed explicitly inside it.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            CpuGameDao_Impl.getDatabase(CpuGameDao_Impl.this).beginTransaction();

            try {
               // handle binds the entity and runs the UPDATE. Its row count is dropped, so an
               // entity whose id is not stored changes nothing and gives no sign.
               CpuGameDao_Impl.getUpdateAdapter(CpuGameDao_Impl.this).handle(game);
               // Reached only if handle returned. When handle throws, endTransaction runs without
               // this mark and rolls the update back.
               CpuGameDao_Impl.getDatabase(CpuGameDao_Impl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               CpuGameDao_Impl.getDatabase(CpuGameDao_Impl.this).endTransaction();
            }
         }
      }, continuation);
   }

   static RoomDatabase getDatabase(CpuGameDao_Impl $this) {
      return $this.database;
   }

   static EntityDeletionOrUpdateAdapter getUpdateAdapter(CpuGameDao_Impl $this) {
      return $this.updateAdapter;
   }
}
