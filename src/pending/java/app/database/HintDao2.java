package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import b9.d_2;

import app.blackbox.BlackBoxHintEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import room.statement.f_2;
import room.statement.g_2;
import room.statement.l_2;

import t0.b_2;
import t0.c_2;

import v0.k_2;

import y8.w_2;

public final class HintDao2 implements HintDataAccess {
    private final RoomDatabase roomDatabase;
    private final g_2<BlackBoxHintEntity> hintInsertionAdapter;

    public HintDao2(final RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        // This adapter writes with UPDATE keyed on id, so a row id absent from the table leaves
        // the table unchanged.
        this.hintInsertionAdapter = new g_2<BlackBoxHintEntity>(roomDatabase) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `hints` SET `id` = ?,`owner_uuid` = ?,`counter` = ?,`created_at` = ?,`modified_at` = ? WHERE `id` = ?";
            }

            @Override
            public void g(k_2 statement, BlackBoxHintEntity entity) {
                // Positions 1 and 6 both take the row id; 2 to 5 follow the SET order in the SQL
                // above.
                statement.Y(1, entity.getRowId());
                if (entity.getOwnerUuid() == null) {
                    statement.F0(2);
                } else {
                    statement.w(2, entity.getOwnerUuid());
                }
                statement.Y(3, entity.getCounter());
                statement.Y(4, entity.getCreatedAtTimestampMs());
                statement.Y(5, entity.getModifiedAtTimestampMs());
                statement.Y(6, entity.getRowId());
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    // Runs the interface's default implementation; called inside a transaction.
    private Object deleteByOwnerInternal(String owner_uuid, d_2 continuation) {
        return HintDataAccess.DefaultImpls.increaseAndGetCounter(this, owner_uuid, continuation);
    }

    @Override
    public Object updateHint(BlackBoxHintEntity entity, d_2<? super w_2> continuation) {
        return f_2.c(roomDatabase,true,new Callable<w_2>(){
            @Override
            public w_2 call() throws Exception {
                // Success is marked only after the write returns. A throw leaves it unmarked and
                // the change is rolled back.
                roomDatabase.beginTransaction();
                try {
                    hintInsertionAdapter.h(entity);
                    roomDatabase.setTransactionSuccessful();
                    return w_2.a;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        },continuation);
    }

    @Override
    public Object findByKey(String owner_uuid, d_2<? super List<BlackBoxHintEntity>> continuation) {
        // LIKE treats % and _ in the key as wildcards, so hints of more than one owner can be
        // returned.
        final l_2 statement = l_2.e("SELECT * FROM hints WHERE owner_uuid LIKE ?", 1);
        if (owner_uuid == null) {
            statement.F0(1);
        } else {
            statement.w(1, owner_uuid);
        }
        return f_2.b(roomDatabase, false, c_2.a(), new Callable<List<BlackBoxHintEntity>>() {
            @Override
            public List<BlackBoxHintEntity> call() throws Exception {
                Cursor query = c_2.c(roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = b_2.e(query, "id");
                    int columnIndexOrThrow2 = b_2.e(query, "owner_uuid");
                    int columnIndexOrThrow3 = b_2.e(query, "counter");
                    int columnIndexOrThrow4 = b_2.e(query, "created_at");
                    int columnIndexOrThrow5 = b_2.e(query, "modified_at");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new BlackBoxHintEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The statement is released after one run; the callable can't be reused.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object increaseAndGetCounter(String owner_uuid, d_2<? super Integer> continuation) {
        // The private helper runs inside withTransaction, so its work commits or rolls back as one
        // unit.
        return RoomDatabaseKt.withTransaction(this.roomDatabase, transactionContinuation -> HintDao2.this.deleteByOwnerInternal(owner_uuid, transactionContinuation), continuation);
    }
}
