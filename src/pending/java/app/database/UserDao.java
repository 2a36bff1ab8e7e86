package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import b9.d_2;

import app.blackbox.BlackBoxUserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import room.statement.f_2;
import room.statement.g_2;
import room.statement.l_2;

import t0.b_2;
import t0.c_2;

import flow.e_2;

import v0.k_2;

import y8.w_2;

/**
 * Every method builds a fresh statement and callable from the database passed in; the class keeps
 * no rows of its own, so each call goes to the table.
 */
public final class UserDao implements UserDataAccess {
    private final RoomDatabase roomDatabase;
    private final g_2<BlackBoxUserEntity> userInsertionAdapter;

    public UserDao(final RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        // This adapter writes with UPDATE, so it only changes a row whose uuid already exists.
        // With no matching row, nothing is written and no row is added.
        this.userInsertionAdapter = new g_2<BlackBoxUserEntity>(roomDatabase) {
            @Override
            public String d() {
                // Under OR ABORT, a constraint failure undoes this statement's changes and raises
                // an error. That error ends the surrounding transaction without it being marked
                // successful.
                return "UPDATE OR ABORT `users` SET `uuid` = ?,`created_at` = ?,`modified_at` = ?,`country_code` = ?,`name` = ?,`online_id` = ?,`is_logged_in` = ?,`avatar_id` = ?,`is_vip` = ?,`is_dirty` = ? WHERE `uuid` = ?";
            }

            @Override
            public void g(k_2 supportSQLiteStatement, BlackBoxUserEntity BlackBoxUserEntity) {
                if (BlackBoxUserEntity.getUuid() == null) {
                    supportSQLiteStatement.F0(1);
                } else {
                    supportSQLiteStatement.w(1, BlackBoxUserEntity.getUuid());
                }
                supportSQLiteStatement.Y(2, BlackBoxUserEntity.getCreatedAtTimestampMs());
                supportSQLiteStatement.Y(3, BlackBoxUserEntity.getModifiedAtTimestampMs());
                if (BlackBoxUserEntity.getCountryCode() == null) {
                    supportSQLiteStatement.F0(4);
                } else {
                    supportSQLiteStatement.w(4, BlackBoxUserEntity.getCountryCode());
                }
                if (BlackBoxUserEntity.getName() == null) {
                    supportSQLiteStatement.F0(5);
                } else {
                    supportSQLiteStatement.w(5, BlackBoxUserEntity.getName());
                }
                if (BlackBoxUserEntity.getOnlineId() == null) {
                    supportSQLiteStatement.F0(6);
                } else {
                    supportSQLiteStatement.w(6, BlackBoxUserEntity.getOnlineId());
                }
                // Booleans are stored as 0 or 1 (true gives 1). Reads treat any nonzero value as
                // true.
                supportSQLiteStatement.Y(7, (long) (BlackBoxUserEntity.isLoggedIn() ? 1 : 0));
                supportSQLiteStatement.Y(8, BlackBoxUserEntity.getAvatarId());
                supportSQLiteStatement.Y(9, (long) (BlackBoxUserEntity.isVip() ? 1 : 0));
                supportSQLiteStatement.Y(10, (long) (BlackBoxUserEntity.isDirty() ? 1 : 0));
                // The uuid is bound a second time for the WHERE clause, so the SET value at
                // position 1 always equals the key used to find the row.
                if (BlackBoxUserEntity.getUuid() == null) {
                    supportSQLiteStatement.F0(11);
                } else {
                    supportSQLiteStatement.w(11, BlackBoxUserEntity.getUuid());
                }
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final BlackBoxUserEntity BlackBoxUserEntity, d_2<? super w_2> continuation) {
        return f_2.c(roomDatabase,true,new Callable<w_2>(){
            @Override
            public w_2 call() throws Exception {
                // Success is marked only after the write returns. If the write throws,
                // endTransaction runs without the mark and the change is rolled back.
                roomDatabase.beginTransaction();
                try {
                    userInsertionAdapter.h(BlackBoxUserEntity);
                    roomDatabase.setTransactionSuccessful();
                    return w_2.a;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        },continuation);
    }

    @Override
    public e_2<BlackBoxUserEntity> observeByKey(String str) {
        // LIKE makes the key a pattern: % and _ in it match any text, and ASCII letters compare
        // without regard to case, so more than one row can match.
        final l_2 statement = l_2.e("SELECT * FROM users WHERE uuid LIKE ?", 1);
        if (str == null) {
            statement.F0(1);
        } else {
            statement.w(1, str);
        }
        return f_2.a(roomDatabase,false,new String[]{"users"},new Callable<BlackBoxUserEntity>(){
            @Override
            public BlackBoxUserEntity call() throws Exception {
                BlackBoxUserEntity blackBoxUserEntity;
                Cursor query = c_2.c(roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = b_2.e(query, "uuid");
                    int columnIndexOrThrow2 = b_2.e(query, "created_at");
                    int columnIndexOrThrow3 = b_2.e(query, "modified_at");
                    int columnIndexOrThrow4 = b_2.e(query, "country_code");
                    int columnIndexOrThrow5 = b_2.e(query, "name");
                    int columnIndexOrThrow6 = b_2.e(query, "online_id");
                    int nameIndexOrThrow = b_2.e(query, "is_logged_in");
                    int nameIndexOrThrow2 = b_2.e(query, "avatar_id");
                    int nameIndexOrThrow3 = b_2.e(query, "is_vip");
                    int nameIndexOrThrow4 = b_2.e(query, "is_dirty");
                    // Only the first matching row is used. No match yields null rather than an
                    // exception.
                    if (query.moveToFirst()) {
                        blackBoxUserEntity = new BlackBoxUserEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow),query.getLong(columnIndexOrThrow2),query.getLong(columnIndexOrThrow3),query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4),query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5),query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6),query.getInt(nameIndexOrThrow) != 0,query.getInt(nameIndexOrThrow2),query.getInt(nameIndexOrThrow3) != 0,query.getInt(nameIndexOrThrow4) != 0);
                    } else {
                        blackBoxUserEntity = null;
                    }
                    return blackBoxUserEntity;
                } finally {
                    query.close();
                }
            }

            // The statement lives as long as this callable and is released only when the callable
            // is finalized, so repeated call() runs reuse the same bound statement.
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object findByKey(String str, d_2<? super List<BlackBoxUserEntity>> continuation) {
        // Same LIKE matching as observeByKey, so a key with wildcards can return rows for several
        // users.
        final l_2 statement = l_2.e("SELECT * FROM users WHERE uuid LIKE ?", 1);
        if (str == null) {
            statement.F0(1);
        } else {
            statement.w(1, str);
        }

        return f_2.b(roomDatabase,false, c_2.a(),new Callable<List<BlackBoxUserEntity>>(){
            @Override
            public List<BlackBoxUserEntity> call() throws Exception {

                Cursor query = c_2.c(roomDatabase, statement, false, null);
                try {
                    int columnIndexOrThrow = b_2.e(query, "uuid");
                    int columnIndexOrThrow2 = b_2.e(query, "created_at");
                    int columnIndexOrThrow3 = b_2.e(query, "modified_at");
                    int columnIndexOrThrow4 = b_2.e(query, "country_code");
                    int columnIndexOrThrow5 = b_2.e(query, "name");
                    int columnIndexOrThrow6 = b_2.e(query, "online_id");
                    int columnIndexOrThrow7 = b_2.e(query, "is_logged_in");
                    int columnIndexOrThrow8 = b_2.e(query, "avatar_id");
                    int columnIndexOrThrow9 = b_2.e(query, "is_vip");
                    int columnIndexOrThrow10 = b_2.e(query, "is_dirty");
                    // getCount only sizes the list. An empty result gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new BlackBoxUserEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow),query.getLong(columnIndexOrThrow2),query.getLong(columnIndexOrThrow3),query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4),query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5),query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6),query.getInt(columnIndexOrThrow7) != 0,query.getInt(columnIndexOrThrow8),query.getInt(columnIndexOrThrow9) != 0,query.getInt(columnIndexOrThrow10) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The statement is released after the first run, so this callable must not be
                    // run a second time.
                    statement.release();
                }

            }
        },continuation);
    }
}
