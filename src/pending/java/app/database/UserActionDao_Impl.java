package app.database;

import androidx.room.RoomDatabase;

import app.blackbox.BlackBoxUserActionEntity;

import core.Unit;

import coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import room.CoroutinesRoom;
import room.statement.EntityInsertionAdapter;
import room.statement.EntityUpdateAdapter;

import sqlite.SqliteStatement;

/**
 * Inserts BlackBoxUserActionEntity rows into `user_actions`. Insertion is the only write offered
 * here.
 */
public final class UserActionDao_Impl implements CompositeEntityWriter {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<BlackBoxUserActionEntity> insertionAdapter;

   public UserActionDao_Impl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<BlackBoxUserActionEntity>(database) {
         @Override
         public String createQuery() {
            // With OR REPLACE, a row that breaks a unique or primary-key constraint replaces the
            // existing row instead of failing. Writing the same key twice keeps the later values.
            return "INSERT OR REPLACE INTO `user_actions` (`name`,`owner_uuid`,`created_at`,`modified_at`) VALUES (?,?,?,?)";
         }

         @Override
         public void bind(SqliteStatement argStmt, BlackBoxUserActionEntity userAction) {
            // A null name or owner uuid is stored as SQL NULL. Both timestamps are always bound.
            if (userAction.getName() == null) {
               argStmt.bindNull(1);
            } else {
               argStmt.bindString(1, userAction.getName());
            }

            if (userAction.getOwnerUuid() == null) {
               argStmt.bindNull(2);
            } else {
               argStmt.bindString(2, userAction.getOwnerUuid());
            }

            argStmt.bindLong(3, userAction.getCreatedAtTimestampMs());
            argStmt.bindLong(4, userAction.getModifiedAtTimestampMs());
         }
      };
      // The update adapter is built but never kept.
      new EntityUpdateAdapter<BlackBoxUserActionEntity>(database) {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `user_actions` SET `name` = ?,`owner_uuid` = ?,`created_at` = ?,`modified_at` = ? WHERE `name` = ?";
         }

         @Override
         public void bind(SqliteStatement argStmt, BlackBoxUserActionEntity userAction) {
            if (userAction.getName() == null) {
               argStmt.bindNull(1);
            } else {
               argStmt.bindString(1, userAction.getName());
            }

            if (userAction.getOwnerUuid() == null) {
               argStmt.bindNull(2);
            } else {
               argStmt.bindString(2, userAction.getOwnerUuid());
            }

            argStmt.bindLong(3, userAction.getCreatedAtTimestampMs());
            argStmt.bindLong(4, userAction.getModifiedAtTimestampMs());
            if (userAction.getName() == null) {
               argStmt.bindNull(5);
            } else {
               argStmt.bindString(5, userAction.getName());
            }
         }
      };
   }

   /**
    * No type converters are needed, since every column is bound as a string or a long.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object insertAll(BlackBoxUserActionEntity[] entities, Continuation $completion) {
      return CoroutinesRoom.executeInTransaction(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            // If any row throws, setTransactionSuccessful is skipped, and endTransaction discards
            // the rows already written in this call.
            UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).beginTransaction();

            try {
               UserActionDao_Impl.getInsertionAdapter(UserActionDao_Impl.this).insertArray(entities);
               UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).endTransaction();
            }
         }
      }, $completion);
   }

   static RoomDatabase getDatabase(UserActionDao_Impl $this) {
      return $this.database;
   }

   static EntityInsertionAdapter getInsertionAdapter(UserActionDao_Impl $this) {
      return $this.insertionAdapter;
   }
}
