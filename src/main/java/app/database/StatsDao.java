/*
 * Reads a combined per-owner statistics row by querying three tables in one SELECT, and returns
 * the result as GoodUserData values. The same owner pattern is bound to all three placeholders.
 * The query runs as a cancellable read on Room's coroutine executor, and each cursor row becomes
 * one GoodUserData whose fields may be null.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

public final class StatsDao implements UserDataDao {
    private final RoomDatabase roomDatabase;

    public StatsDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object findUserData(String str, Continuation<? super List<GoodUserData>> continuation) {
        // The comma-separated FROM is a cross join, filtered per table. Because sum() is used
        // without GROUP BY, the query always yields exactly one row. When nothing matches, every
        // column in that row is NULL. For example, one ad_revenue row, two online_games rows with
        // games 3 and 4, and one rewarded_videos row give onlineGames 7.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT ad_revenue.total_micros AS totalMicros, sum(online_games.games) AS onlineGames, rewarded_videos.counter AS rewardedVideoCounter FROM ad_revenue, online_games, rewarded_videos WHERE ad_revenue.owner_uuid LIKE ? AND online_games.owner_uuid LIKE ? AND rewarded_videos.owner_uuid LIKE ? ", 3);
        // The same string is bound to all three placeholders. A null binds NULL, which no LIKE
        // matches.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        return CoroutinesRoom.execute(this.roomDatabase, false, DBUtil.createCancellationSignal(), new Callable<List<GoodUserData>>() {
            @Override
            public List<GoodUserData> call() throws Exception {
                Cursor query = DBUtil.query(StatsDao.this.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Columns are read by position in SELECT order: 0 is totalMicros as a
                        // Long, then the two counts as Integers. A NULL becomes null rather than
                        // 0, which is how an owner with no rows shows up.
                        arrayList.add(new GoodUserData(query.isNull(0) ? null : Long.valueOf(query.getLong(0)),query.isNull(1) ? null : Integer.valueOf(query.getInt(1)),query.isNull(2) ? null : Integer.valueOf(query.getInt(2))));
                    }
                    return arrayList;
                } finally {
                    // Releasing in finally returns the pooled query even when reading the cursor
                    // throws.
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
