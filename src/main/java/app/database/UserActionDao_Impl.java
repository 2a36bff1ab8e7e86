/*
 * Writes BlackBoxUserActionEntity rows to `user_actions` through Room. saveAll inserts an array of
 * entities in one transaction using an insert-or-replace adapter. save rewrites the stored row
 * whose name equals the entity's name through an update adapter. Both adapters are built in the
 * constructor over the same RoomDatabase and reused by every call.
 */
package app.database;

import androidx.room.RoomDatabase;

import app.blackbox.BlackBoxUserActionEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts BlackBoxUserActionEntity rows into `user_actions` and updates a row by its name.
 */
public final class UserActionDao_Impl implements CompositeEntityWriter {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<BlackBoxUserActionEntity> insertionAdapter;
   private final EntityDeletionOrUpdateAdapter<BlackBoxUserActionEntity> updateAdapter;

   public UserActionDao_Impl(RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new EntityInsertionAdapter<BlackBoxUserActionEntity>(database) {
         @Override
         protected String createQuery() {
            // OR REPLACE means a new row that collides with an existing one on a uniqueness
            // constraint deletes the old row and takes its place, rather than failing.
            return "INSERT OR REPLACE INTO `user_actions` (`name`,`owner_uuid`,`created_at`,`modified_at`) VALUES (?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement argStmt, BlackBoxUserActionEntity userAction) {
            // A null name or owner is bound as SQL NULL instead of text.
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
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<BlackBoxUserActionEntity>(database) {
         @Override
         protected String createQuery() {
            // Rows are matched by name, not by an id. Position 5 repeats the name so the WHERE
            // clause finds the row being rewritten.
            return "UPDATE OR ABORT `user_actions` SET `name` = ?,`owner_uuid` = ?,`created_at` = ?,`modified_at` = ? WHERE `name` = ?";
         }

         @Override
         protected void bind(SupportSQLiteStatement argStmt, BlackBoxUserActionEntity userAction) {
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
            // A null name binds NULL here, and `name` = NULL is never true, so such an entity
            // updates no row.
            if (userAction.getName() == null) {
               argStmt.bindNull(5);
            } else {
               argStmt.bindString(5, userAction.getName());
            }
         }
      };
   }

   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object saveAll(BlackBoxUserActionEntity[] entities, Continuation $completion) {
      // true puts the callable on Room's transaction executor. The transaction itself is opened
      // explicitly below.
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).beginTransaction();

            try {
               // Inserts each element in array order with one compiled statement. If any insert
               // throws, endTransaction rolls back all earlier inserts from this call.
               UserActionDao_Impl.getInsertionAdapter(UserActionDao_Impl.this).insert(entities);
               UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).endTransaction();
            }
         }
      }, $completion);
   }

   @Override
   public Object save(BlackBoxUserActionEntity entity, Continuation $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).beginTransaction();

            try {
               // Uses the update adapter, so an entity whose name has no stored row is neither
               // inserted nor reported.
               UserActionDao_Impl.this.updateAdapter.handle(entity);
               UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               UserActionDao_Impl.getDatabase(UserActionDao_Impl.this).endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * These static accessors give the anonymous callables the database and insertion adapter.
    */
   static RoomDatabase getDatabase(UserActionDao_Impl $this) {
      return $this.database;
   }

   static EntityInsertionAdapter getInsertionAdapter(UserActionDao_Impl $this) {
      return $this.insertionAdapter;
   }
}
