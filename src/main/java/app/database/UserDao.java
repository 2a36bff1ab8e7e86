/*
 * Stores and reads `users` rows keyed by the text column `uuid`, through one-shot suspend reads
 * and through a Flow that re-queries whenever the table changes. insert behaves as an upsert:
 * inside one transaction it runs the update adapter first and, only if no row was updated,
 * compiles and executes an INSERT with the same ten values. observeByKey gives Room a callable
 * that maps the first matching row, while findByKey maps every matching row; both bind the uuid as
 * a LIKE pattern. Booleans are written as 1 or 0 and read back with a nonzero test.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import app.blackbox.BlackBoxUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class UserDao implements RecordDao {
    private final RoomDatabase roomDatabase;
    /**
     * Built once in the constructor and used by insert as its update-first step.
     */
    private final EntityDeletionOrUpdateAdapter<BlackBoxUserEntity> userUpdateAdapter;

    public UserDao(final RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.userUpdateAdapter = new EntityDeletionOrUpdateAdapter<BlackBoxUserEntity>(roomDatabase) {
            @Override
            protected String createQuery() {
                // uuid appears in SET and in WHERE, so a uuid with no row updates zero rows, and
                // insert relies on that zero count. OR ABORT makes any constraint violation throw
                // instead of skipping the row.
                return "UPDATE OR ABORT `users` SET `uuid` = ?,`created_at` = ?,`modified_at` = ?,`country_code` = ?,`name` = ?,`online_id` = ?,`is_logged_in` = ?,`avatar_id` = ?,`is_vip` = ?,`is_dirty` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, BlackBoxUserEntity BlackBoxUserEntity) {
                // A null uuid binds NULL. Since `uuid = NULL` never matches, the update then
                // changes zero rows.
                if (BlackBoxUserEntity.getUuid() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, BlackBoxUserEntity.getUuid());
                }
                supportSQLiteStatement.bindLong(2, BlackBoxUserEntity.getCreatedAtTimestampMs());
                supportSQLiteStatement.bindLong(3, BlackBoxUserEntity.getModifiedAtTimestampMs());
                if (BlackBoxUserEntity.getCountryCode() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, BlackBoxUserEntity.getCountryCode());
                }
                if (BlackBoxUserEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, BlackBoxUserEntity.getName());
                }
                if (BlackBoxUserEntity.getOnlineId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, BlackBoxUserEntity.getOnlineId());
                }
                // The three booleans are stored as 1 for true and 0 for false; reads treat any
                // nonzero value as true.
                supportSQLiteStatement.bindLong(7, (long) (BlackBoxUserEntity.isLoggedIn() ? 1 : 0));
                supportSQLiteStatement.bindLong(8, BlackBoxUserEntity.getAvatarId());
                supportSQLiteStatement.bindLong(9, (long) (BlackBoxUserEntity.isVip() ? 1 : 0));
                supportSQLiteStatement.bindLong(10, (long) (BlackBoxUserEntity.isDirty() ? 1 : 0));
                // Index 11 is the WHERE key, bound to the same uuid as index 1.
                if (BlackBoxUserEntity.getUuid() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, BlackBoxUserEntity.getUuid());
                }
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    /**
     * Used by insert's statement to turn null strings into SQL NULL instead of passing them to
     * bindString.
     */
    private static void bindNullableString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public Object insert(final BlackBoxUserEntity BlackBoxUserEntity, Continuation<? super Unit> continuation) {
        // true runs the callable on Room's transaction executor, and the callable still manages
        // the transaction explicitly.
        return CoroutinesRoom.execute(roomDatabase,true,new Callable<Unit>(){
            @Override
            public Unit call() throws Exception {
                roomDatabase.beginTransaction();
                try {
                    // handle returns the number of rows it updated. For example, an existing uuid
                    // gives 1 and the INSERT is skipped, while a new uuid gives 0 and the row is
                    // inserted.
                    if (userUpdateAdapter.handle(BlackBoxUserEntity) == 0) {
                        // The column order matches the update's SET list, so indexes 1 to 10 bind
                        // the same fields. If INSERT OR ABORT hits a constraint, its exception
                        // skips setTransactionSuccessful and the transaction rolls back.
                        final SupportSQLiteStatement insertStatement = roomDatabase.compileStatement("INSERT OR ABORT INTO `users` (`uuid`,`created_at`,`modified_at`,`country_code`,`name`,`online_id`,`is_logged_in`,`avatar_id`,`is_vip`,`is_dirty`) VALUES (?,?,?,?,?,?,?,?,?,?)");
                        try {
                            bindNullableString(insertStatement, 1, BlackBoxUserEntity.getUuid());
                            insertStatement.bindLong(2, BlackBoxUserEntity.getCreatedAtTimestampMs());
                            insertStatement.bindLong(3, BlackBoxUserEntity.getModifiedAtTimestampMs());
                            bindNullableString(insertStatement, 4, BlackBoxUserEntity.getCountryCode());
                            bindNullableString(insertStatement, 5, BlackBoxUserEntity.getName());
                            bindNullableString(insertStatement, 6, BlackBoxUserEntity.getOnlineId());
                            insertStatement.bindLong(7, (long) (BlackBoxUserEntity.isLoggedIn() ? 1 : 0));
                            insertStatement.bindLong(8, BlackBoxUserEntity.getAvatarId());
                            insertStatement.bindLong(9, (long) (BlackBoxUserEntity.isVip() ? 1 : 0));
                            insertStatement.bindLong(10, (long) (BlackBoxUserEntity.isDirty() ? 1 : 0));
                            insertStatement.executeInsert();
                        } finally {
                            // Closing in finally frees the compiled statement even if
                            // executeInsert throws.
                            insertStatement.close();
                        }
                    }
                    // Commits whichever of the update or the insert ran.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        },continuation);
    }

    @Override
    public Flow<BlackBoxUserEntity> observeByKey(String str) {
        // Acquired and bound once per Flow, then reused by every re-query. For that reason the
        // callable does not release it after each run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE uuid LIKE ?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Room watches the "users" table and re-runs the callable after each change to it,
        // emitting the new result. false means each query does not run in a transaction.
        return CoroutinesRoom.createFlow(roomDatabase,false,new String[]{"users"},new Callable<BlackBoxUserEntity>(){
            @Override
            public BlackBoxUserEntity call() throws Exception {
                BlackBoxUserEntity blackBoxUserEntity;
                Cursor query = DBUtil.query(roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "modified_at");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "country_code");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "online_id");
                    int nameIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "is_logged_in");
                    int nameIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "avatar_id");
                    int nameIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "is_vip");
                    int nameIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "is_dirty");
                    // Only the first matching row is mapped and any others are ignored. When
                    // nothing matches, the Flow emits null.
                    if (query.moveToFirst()) {
                        // The argument order matches the entity constructor. Nullable text columns
                        // become null, and the 0/1 columns become booleans through != 0.
                        blackBoxUserEntity = new BlackBoxUserEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow),query.getLong(columnIndexOrThrow2),query.getLong(columnIndexOrThrow3),query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4),query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5),query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6),query.getInt(nameIndexOrThrow) != 0,query.getInt(nameIndexOrThrow2),query.getInt(nameIndexOrThrow3) != 0,query.getInt(nameIndexOrThrow4) != 0);
                    } else {
                        blackBoxUserEntity = null;
                    }
                    return blackBoxUserEntity;
                } finally {
                    // Only the cursor is closed here, because the statement must survive for later
                    // emissions.
                    query.close();
                }
            }

            // Releases the pooled query when the callable object is finalized, not after any
            // single query.
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object findByKey(String str, Continuation<? super List<BlackBoxUserEntity>> continuation) {
        // A fresh statement is acquired on each call, because it is released once this call's
        // query finishes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE uuid LIKE ?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }

        // This is a non-transactional read. The cancellation signal aborts the query if the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(roomDatabase,false, DBUtil.createCancellationSignal(),new Callable<List<BlackBoxUserEntity>>(){
            @Override
            public List<BlackBoxUserEntity> call() throws Exception {

                Cursor query = DBUtil.query(roomDatabase, statement, false, null);
                try {
                    // Indexes are resolved by name because SELECT * gives no fixed order. A
                    // missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "modified_at");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "country_code");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "online_id");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_logged_in");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "avatar_id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "is_vip");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "is_dirty");
                    // When nothing matches, the result is an empty list rather than null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Uses the same column-to-argument mapping as observeByKey, but is applied
                        // to every matching row.
                        arrayList.add(new BlackBoxUserEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow),query.getLong(columnIndexOrThrow2),query.getLong(columnIndexOrThrow3),query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4),query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5),query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6),query.getInt(columnIndexOrThrow7) != 0,query.getInt(columnIndexOrThrow8),query.getInt(columnIndexOrThrow9) != 0,query.getInt(columnIndexOrThrow10) != 0));
                    }
                    return arrayList;
                } finally {
                    // Closing and releasing in finally returns the pooled query even if mapping
                    // throws.
                    query.close();
                    statement.release();
                }

            }
        },continuation);
    }
}
