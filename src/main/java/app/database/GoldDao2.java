/*
 * Implements the gold DAO on a Room database for rows of the `gold` table, which are keyed by `id`
 * and looked up by `owner_uuid`. Writes go through one update adapter that binds an entity to a
 * parameterized UPDATE, and save runs that adapter inside an explicit transaction on Room's
 * coroutine executor. findByKey binds the owner pattern into a pooled query, maps each cursor row
 * into a BlackBoxGoldEntity and then releases the query. The earn and spend calls wrap the
 * interface's default implementations in withTransaction, so everything those implementations do
 * against this DAO commits or rolls back as one unit.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;

import app.blackbox.BlackBoxGoldEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class GoldDao2 implements GoldDao {
    /**
     * Shared by every method, because it supplies the executors, the transactions and the compiled
     * statements.
     */
    private final RoomDatabase roomDatabase;
    /**
     * Built once in the constructor and reused by every save call.
     */
    private final EntityDeletionOrUpdateAdapter<BlackBoxGoldEntity> goldUpdateAdapter;

    public GoldDao2(final RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.goldUpdateAdapter = new EntityDeletionOrUpdateAdapter<BlackBoxGoldEntity>(roomDatabase) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an error instead
                // of skipping or replacing the row. The `id` placeholder appears twice, once in
                // SET and once in WHERE, so an entity whose id has no row matches nothing and the
                // update changes zero rows.
                return "UPDATE OR ABORT `gold` SET `id` = ?,`owner_uuid` = ?,`current_value` = ?,`total_spend` = ?,`created_at` = ?,`modified_at` = ?,`total_collected` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BlackBoxGoldEntity entity) {
                // Indexes follow the placeholder order of the SET list. Index 8 is the WHERE id,
                // so the entity's id both selects the row and rewrites it to the same value.
                statement.bindLong(1, entity.getId());
                // A null owner is bound as SQL NULL through bindNull rather than being passed to
                // bindString.
                if (entity.getOwnerUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOwnerUuid());
                }
                statement.bindLong(3, entity.getCurrentValue());
                statement.bindLong(4, entity.getTotalSpend());
                statement.bindLong(5, entity.getCreatedAtTimestampMs());
                statement.bindLong(6, entity.getModifiedAtTimestampMs());
                statement.bindLong(7, entity.getTotalCollected());
                statement.bindLong(8, entity.getId());
            }
        };
    }

    /**
     * Reports that this DAO needs no extra classes, such as type converters.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    // Runs the interface's default implementation; called inside a transaction.
    private Object spendGoldInternal(String ownerUuid, int amount, int currentValue, Continuation continuation) {
        return GoldDao.DefaultImpls.spendAndGetTotal(this, ownerUuid, amount, currentValue, continuation);
    }

    // Runs the interface's default implementation; called inside a transaction.
    private Object addGoldInternal(String ownerUuid, int value, int max, Continuation continuation) {
        return GoldDao.DefaultImpls.earnAndGetTotal(this, ownerUuid, value, max, continuation);
    }

    @Override
    public Object save(BlackBoxGoldEntity entity, Continuation<? super Unit> completion) {
        // Passing true runs the callable on Room's transaction executor, and the callable still
        // opens and closes its own transaction explicitly.
        return CoroutinesRoom.execute(this.roomDatabase, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                GoldDao2.this.roomDatabase.beginTransaction();
                try {
                    // handle returns the number of rows it updated. save ignores that count, so
                    // saving an entity whose id has no row changes nothing and raises no error.
                    GoldDao2.this.goldUpdateAdapter.handle(entity);
                    // This must run before endTransaction. If handle throws, this line is skipped
                    // and endTransaction in the finally block rolls the update back.
                    GoldDao2.this.roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GoldDao2.this.roomDatabase.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object findByKey(String str, Continuation<? super List<BlackBoxGoldEntity>> continuation) {
        // LIKE treats the argument as a pattern, with `%` and `_` acting as wildcards. SQLite also
        // compares ASCII letters case-insensitively here, so "abc" matches a stored "ABC". A null
        // argument binds NULL, which LIKE never matches, so the result is an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM gold WHERE owner_uuid LIKE ?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // false makes this a plain read that is not in a transaction. The cancellation signal lets
        // cancelling the calling coroutine abort the running query.
        return CoroutinesRoom.execute(this.roomDatabase, false, DBUtil.createCancellationSignal(), new Callable<List<BlackBoxGoldEntity>>() {
            @Override
            public List<BlackBoxGoldEntity> call() throws Exception {
                Cursor query = DBUtil.query(GoldDao2.this.roomDatabase, statement, false, null);
                try {
                    // Columns are found by name because SELECT * gives no fixed column order. A
                    // missing column throws before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "owner_uuid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "current_value");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "total_spend");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "modified_at");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "total_collected");
                    // Pre-sized to the row count. When nothing matches, the result is an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Only owner_uuid is checked for NULL. Constructor arguments follow the
                        // entity's order: id, owner, current value, total spend, the two
                        // timestamps and total collected.
                        arrayList.add(new BlackBoxGoldEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    // Closing and releasing in the finally block returns the pooled query even
                    // when mapping throws. A released query cannot be reused, so each call
                    // acquires a fresh one.
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object earnAndGetTotal(final String ownerUuid, final int value, final int max, Continuation<? super Integer> continuation) {
        // withTransaction runs the lambda inside a transaction. The continuation it passes in
        // belongs to that transaction, and the default implementation suspends on it.
        return RoomDatabaseKt.withTransaction(this.roomDatabase, transactionContinuation -> GoldDao2.this.addGoldInternal(ownerUuid, value, max, transactionContinuation), continuation);
    }

    @Override
    public Object spendAndGetTotal(final String ownerUuid, final int amount, final int currentValue, Continuation<? super Integer> continuation) {
        // Follows the same pattern as earnAndGetTotal, passing the amount and current value
        // through unchanged.
        return RoomDatabaseKt.withTransaction(this.roomDatabase, transactionContinuation -> GoldDao2.this.spendGoldInternal(ownerUuid, amount, currentValue, transactionContinuation), continuation);
    }
}
