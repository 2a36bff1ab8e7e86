package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import b9.d_2;

import app.blackbox.BlackBoxGoldEntity;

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

public final class GoldDao2 implements GoldDataAccess {
    private final RoomDatabase roomDatabase;
    private final g_2<BlackBoxGoldEntity> goldInsertionAdapter;

    public GoldDao2(final RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        // This adapter writes with UPDATE keyed on id, so an entity whose row id is not in the
        // table changes nothing.
        this.goldInsertionAdapter = new g_2<BlackBoxGoldEntity>(roomDatabase) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `gold` SET `id` = ?,`owner_uuid` = ?,`current_value` = ?,`total_spend` = ?,`created_at` = ?,`modified_at` = ?,`total_collected` = ? WHERE `id` = ?";
            }

            @Override
            public void g(k_2 statement, BlackBoxGoldEntity entity) {
                // Positions 1 and 8 both take the row id: the SET keeps it and the WHERE finds the
                // row by it. Int fields go into long slots and are read back with getInt.
                statement.Y(1, entity.getRowId());
                if (entity.getOwnerUuid() == null) {
                    statement.F0(2);
                } else {
                    statement.w(2, entity.getOwnerUuid());
                }
                statement.Y(3, entity.getCurrentValue());
                statement.Y(4, entity.getTotalSpend());
                statement.Y(5, entity.getCreatedAtTimestampMs());
                statement.Y(6, entity.getModifiedAtTimestampMs());
                statement.Y(7, entity.getTotalCollected());
                statement.Y(8, entity.getRowId());
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    // Runs the interface's default implementation; called inside a transaction.
    private Object spendGoldInternal(String ownerUuid, int amount, int currentValue, d_2 continuation) {
        return GoldDataAccess.DefaultImpls.spendAndGetTotal(this, ownerUuid, amount, currentValue, continuation);
    }

    // Runs the interface's default implementation; called inside a transaction.
    private Object addGoldInternal(String ownerUuid, int value, int max, d_2 continuation) {
        return GoldDataAccess.DefaultImpls.earnAndGetTotal(this, ownerUuid, value, max, continuation);
    }

    @Override
    public Object updateGold(BlackBoxGoldEntity entity, d_2<? super w_2> completion) {
        return f_2.c(this.roomDatabase, true, new Callable<w_2>() {
            @Override
            public w_2 call() throws Exception {
                GoldDao2.this.roomDatabase.beginTransaction();
                try {
                    // If the write throws, the transaction ends unmarked and is rolled back.
                    GoldDao2.this.goldInsertionAdapter.h(entity);
                    GoldDao2.this.roomDatabase.setTransactionSuccessful();
                    return w_2.a;
                } finally {
                    GoldDao2.this.roomDatabase.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object findByKey(String str, d_2<? super List<BlackBoxGoldEntity>> continuation) {
        // The owner key is matched with LIKE, so % and _ act as wildcards and rows of several
        // owners may come back.
        final l_2 statement = l_2.e("SELECT * FROM gold WHERE owner_uuid LIKE ?", 1);
        if (str == null) {
            statement.F0(1);
        } else {
            statement.w(1, str);
        }
        return f_2.b(this.roomDatabase, false, c_2.a(), new Callable<List<BlackBoxGoldEntity>>() {
            @Override
            public List<BlackBoxGoldEntity> call() throws Exception {
                Cursor query = c_2.c(GoldDao2.this.roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = b_2.e(query, "id");
                    int columnIndexOrThrow2 = b_2.e(query, "owner_uuid");
                    int columnIndexOrThrow3 = b_2.e(query, "current_value");
                    int columnIndexOrThrow4 = b_2.e(query, "total_spend");
                    int columnIndexOrThrow5 = b_2.e(query, "created_at");
                    int columnIndexOrThrow6 = b_2.e(query, "modified_at");
                    int columnIndexOrThrow7 = b_2.e(query, "total_collected");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new BlackBoxGoldEntity(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getLong(columnIndexOrThrow6), query.getInt(columnIndexOrThrow7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Released after the single run, so this callable can't be run twice.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object earnAndGetTotal(final String ownerUuid, final int value, final int max, d_2<? super Integer> continuation) {
        // withTransaction runs the default implementation inside one transaction. Everything it
        // does commits together, or rolls back together if it throws.
        return RoomDatabaseKt.withTransaction(this.roomDatabase, transactionContinuation -> GoldDao2.this.addGoldInternal(ownerUuid, value, max, transactionContinuation), continuation);
    }

    @Override
    public Object spendAndGetTotal(final String ownerUuid, final int amount, final int currentValue, d_2<? super Integer> continuation) {
        // Same wrapping as earnAndGetTotal; amount and currentValue are passed through unchanged.
        return RoomDatabaseKt.withTransaction(this.roomDatabase, transactionContinuation -> GoldDao2.this.spendGoldInternal(ownerUuid, amount, currentValue, transactionContinuation), continuation);
    }
}
