/*
 * Maps rows of the `energy` table to BlackBoxEnergyEntity objects through Room, keyed by owner
 * UUID. findByKey reads matching rows and builds one entity per row from six columns. save
 * overwrites a stored row chosen by id. spendAndGetTotal and updateCurrentValue each run the
 * interface's default body inside a Room transaction, so the reads and writes that body makes
 * commit or roll back together. The RoomDatabase from the constructor is shared by all of them,
 * and the update adapter created there serves every save.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import app.blackbox.BlackBoxEnergyEntity;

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

public final class EnergyDao_Impl implements EnergyDao {
   private final RoomDatabase database;
   private final EntityDeletionOrUpdateAdapter<BlackBoxEnergyEntity> updateAdapter;

   public EnergyDao_Impl(final RoomDatabase database) {
      this.database = database;
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<BlackBoxEnergyEntity>(database) {
         @Override
         protected String createQuery() {
            // There are seven placeholders: six SET values and the id in WHERE. A conflict aborts
            // just this UPDATE, and an id with no stored row leaves the table unchanged.
            return "UPDATE OR ABORT `energy` SET `id` = ?,`owner_uuid` = ?,`current_value` = ?,`total_spend` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement argStmt, BlackBoxEnergyEntity entity) {
            // getId feeds positions 1 and 7, and every position must follow the query's
            // placeholder order. Swapping current_value and total_spend here would store each in
            // the other's column.
            argStmt.bindLong(1, entity.getId());
            if (entity.getOwnerUuid() == null) {
               argStmt.bindNull(2);
            } else {
               argStmt.bindString(2, entity.getOwnerUuid());
            }

            argStmt.bindLong(3, entity.getCurrentValue());
            argStmt.bindLong(4, entity.getTotalSpend());
            argStmt.bindLong(5, entity.getCreatedAtTimestampMs());
            argStmt.bindLong(6, entity.getModifiedAtTimestampMs());
            argStmt.bindLong(7, entity.getId());
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Forwards to EnergyDao's default body with whatever continuation it receives. spendAndGetTotal
    * supplies one from withTransaction, which is what puts that body inside a transaction.
    */
   private Object spendAndGetTotal$suspendImpl(String ownerUuid, int amount, int min, Continuation continuation) {
      return EnergyDao.DefaultImpls.spendAndGetTotal(this, ownerUuid, amount, min, continuation);
   }

   /**
    * Same bridge for updateCurrentValue, called in this class only through the transaction wrapper
    * below.
    */
   private Object updateCurrentValue$suspendImpl(String uuid, int value, Continuation continuation) {
      return EnergyDao.DefaultImpls.updateCurrentValue(this, uuid, value, continuation);
   }

   @Override
   public Object findByKey(String ownerUuid, Continuation<? super List<BlackBoxEnergyEntity>> continuation) {
      // The key is a LIKE pattern: `%` and `_` act as wildcards and ASCII case is ignored, so it
      // can match more rows than an exact comparison would.
      RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM energy WHERE owner_uuid LIKE ?", 1);
      // NULL makes the WHERE clause unknown for every row, so a null key returns an empty list.
      if (ownerUuid == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, ownerUuid);
      }

      CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<BlackBoxEnergyEntity>>() {
         @Override
         public List<BlackBoxEnergyEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(EnergyDao_Impl.getDatabase(EnergyDao_Impl.this), statement, false, null);

            List<BlackBoxEnergyEntity> list;
            try {
               // Columns are looked up by name once per query. If the result lacks one, an
               // IllegalArgumentException is thrown and the finally block still closes the cursor.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfOwnerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_uuid");
               int _cursorIndexOfCurrentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_value");
               int _cursorIndexOfTotalSpend = CursorUtil.getColumnIndexOrThrow(_cursor, "total_spend");
               int _cursorIndexOfCreatedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
               int _cursorIndexOfModifiedAtTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_at");
               List<BlackBoxEnergyEntity> _result = new ArrayList<BlackBoxEnergyEntity>(_cursor.getCount());

               while (_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpOwnerUuid;
                  if (_cursor.isNull(_cursorIndexOfOwnerUuid)) {
                     _tmpOwnerUuid = null;
                  } else {
                     _tmpOwnerUuid = _cursor.getString(_cursorIndexOfOwnerUuid);
                  }

                  int _tmpCurrentValue = _cursor.getInt(_cursorIndexOfCurrentValue);
                  int _tmpTotalSpend = _cursor.getInt(_cursorIndexOfTotalSpend);
                  long _tmpCreatedAtTimestampMs = _cursor.getLong(_cursorIndexOfCreatedAtTimestampMs);
                  long _tmpModifiedAtTimestampMs = _cursor.getLong(_cursorIndexOfModifiedAtTimestampMs);
                  _result.add(new BlackBoxEnergyEntity(_tmpId, _tmpOwnerUuid, _tmpCurrentValue, _tmpTotalSpend, _tmpCreatedAtTimestampMs, _tmpModifiedAtTimestampMs));
               }

               list = _result;
            } finally {
               // Closes the cursor and returns the pooled statement on every path, so each
               // findByKey call acquires its own statement.
               _cursor.close();
               statement.release();
            }

            return list;
         }
      }, continuation);
   }

   @Override
   public Object spendAndGetTotal(String ownerUuid, int amount, int min, Continuation<? super Integer> continuation) {
      // Room starts a transaction and runs the default body with a continuation bound to it. The
      // Integer that body produces is the result, and a thrown exception rolls back every change
      // it made.
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> spendAndGetTotal$suspendImpl(ownerUuid, amount, min, transactionContinuation), continuation);
   }

   @Override
   public Object updateCurrentValue(String uuid, int value, Continuation<? super Unit> continuation) {
      // Same wrapping as spendAndGetTotal, so the default body's writes land together or not at
      // all.
      return RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> updateCurrentValue$suspendImpl(uuid, value, transactionContinuation), continuation);
   }

   @Override
   public Object save(BlackBoxEnergyEntity energy, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            EnergyDao_Impl.getDatabase(EnergyDao_Impl.this).beginTransaction();

            try {
               // Executes the UPDATE keyed by id. The returned row count is ignored, so an entity
               // never stored leaves the table as it was.
               EnergyDao_Impl.getUpdateAdapter(EnergyDao_Impl.this).handle(energy);
               EnergyDao_Impl.getDatabase(EnergyDao_Impl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               // Ends the transaction in every case. If setTransactionSuccessful has not run, the
               // update is rolled back.
               EnergyDao_Impl.getDatabase(EnergyDao_Impl.this).endTransaction();
            }
         }
      }, continuation);
   }

   static RoomDatabase getDatabase(EnergyDao_Impl $this) {
      return $this.database;
   }

   static EntityDeletionOrUpdateAdapter getUpdateAdapter(EnergyDao_Impl $this) {
      return $this.updateAdapter;
   }
}
