/*
 * Persists and reads rows of the `hints` table through Room. A single update adapter, built in the
 * constructor, binds an entity's fields to an UPDATE keyed by `id`, and save runs that adapter
 * inside an explicit transaction on the transaction executor. findByKey binds an owner pattern
 * into a pooled query, maps each row into a BlackBoxHintEntity and then releases the query.
 * increaseAndGetCounter runs the interface's default implementation inside withTransaction, with
 * this DAO as the receiver.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;

import app.blackbox.BlackBoxHintEntity;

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

public final class HintDao2 implements HintDao {
    private final RoomDatabase roomDatabase;
    /**
     * Created once and shared by every save call.
     */
    private final EntityDeletionOrUpdateAdapter<BlackBoxHintEntity> hintUpdateAdapter;

    public HintDao2(final RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        this.hintUpdateAdapter = new EntityDeletionOrUpdateAdapter<BlackBoxHintEntity>(roomDatabase) {
            @Override
            protected String createQuery() {
                // OR ABORT turns a constraint violation into an error instead of skipping the row.
                // `id` is bound both in SET and in WHERE, so an id that has no row updates zero
                // rows.
                return "UPDATE OR ABORT `hints` SET `id` = ?,`owner_uuid` = ?,`counter` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, BlackBoxHintEntity entity) {
                // Index 6 is the WHERE id, so the same id value is bound twice.
                statement.bindLong(1, entity.getId());
                // A null owner is bound as SQL NULL instead of being passed to bindString.
                if (entity.getOwnerUuid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOwnerUuid());
                }
                statement.bindLong(3, entity.getCounter());
                statement.bindLong(4, entity.getCreatedAtTimestampMs());
                statement.bindLong(5, entity.getModifiedAtTimestampMs());
                statement.bindLong(6, entity.getId());
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    // Runs the interface's default implementation; called inside a transaction.
    private Object deleteByOwnerInternal(String owner_uuid, Continuation continuation) {
        // Forwards to the default increaseAndGetCounter implementation rather than to any delete
        // query. Its only caller runs it inside withTransaction.
        return HintDao.DefaultImpls.increaseAndGetCounter(this, owner_uuid, continuation);
    }

    @Override
    public Object save(BlackBoxHintEntity entity, Continuation<? super Unit> continuation) {
        // true selects Room's transaction executor, and the callable still begins and ends the
        // transaction itself.
        return CoroutinesRoom.execute(roomDatabase,true,new Callable<Unit>(){
            @Override
            public Unit call() throws Exception {
                roomDatabase.beginTransaction();
                try {
                    // The returned count of updated rows is ignored, so an entity whose id has no
                    // row is silently left unsaved.
                    hintUpdateAdapter.handle(entity);
                    // This is skipped if handle throws, so the finally block rolls the update
                    // back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        },continuation);
    }

    @Override
    public Object findByKey(String owner_uuid, Continuation<? super List<BlackBoxHintEntity>> continuation) {
        // The owner is matched with LIKE, so `%` and `_` are wildcards and ASCII case is ignored.
        // A null owner binds NULL, which matches no row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM hints WHERE owner_uuid LIKE ?", 1);
        if (owner_uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, owner_uuid);
        }
        // This is a non-transactional read. The cancellation signal aborts the query if the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(roomDatabase, false, DBUtil.createCancellationSignal(), new Callable<List<BlackBoxHintEntity>>() {
            @Override
            public List<BlackBoxHintEntity> call() throws Exception {
                Cursor query = DBUtil.query(roomDatabase, statement, false, null);
                try {
                    // Indexes are resolved by name because SELECT * fixes no column order. A
                    // renamed column makes this throw.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "owner_uuid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "counter");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "modified_at");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Arguments follow the entity's order: id, owner (which may be null),
                        // counter, created_at and modified_at.
                        arrayList.add(new BlackBoxHintEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    // Releasing in finally returns the pooled query to Room even when mapping
                    // fails.
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object increaseAndGetCounter(String owner_uuid, Continuation<? super Integer> continuation) {
        // Runs the default implementation inside one transaction, so its reads and writes through
        // this DAO commit together or roll back if it throws.
        return RoomDatabaseKt.withTransaction(this.roomDatabase, transactionContinuation -> HintDao2.this.deleteByOwnerInternal(owner_uuid, transactionContinuation), continuation);
    }
}
