package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import b9.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import room.statement.f_2;
import room.statement.l_2;

import t0.c_2;

public final class StatsDao implements StatsDataAccess {
    private final RoomDatabase roomDatabase;

    public StatsDao(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public Object findUserData(String str, d_2<? super List<StatsSummary>> continuation) {
        // The three tables are joined with no condition between them. As a result,
        // sum(online_games.games) counts each matching games row once per pair of matching
        // ad_revenue and rewarded_videos rows: 2 revenue rows and 1 video row double the sum. As
        // an aggregate without GROUP BY, the query yields one row even when nothing matches.
        final l_2 statement = l_2.e("SELECT ad_revenue.total_micros AS totalMicros, sum(online_games.games) AS onlineGames, rewarded_videos.counter AS rewardedVideoCounter FROM ad_revenue, online_games, rewarded_videos WHERE ad_revenue.owner_uuid LIKE ? AND online_games.owner_uuid LIKE ? AND rewarded_videos.owner_uuid LIKE ? ", 3);
        // The same key is bound to all three placeholders, one per table.
        if (str == null) {
            statement.F0(1);
        } else {
            statement.w(1, str);
        }
        if (str == null) {
            statement.F0(2);
        } else {
            statement.w(2, str);
        }
        if (str == null) {
            statement.F0(3);
        } else {
            statement.w(3, str);
        }
        return f_2.b(this.roomDatabase, false, c_2.a(), new Callable<List<StatsSummary>>() {
            @Override
            public List<StatsSummary> call() throws Exception {
                Cursor query = c_2.c(StatsDao.this.roomDatabase, statement, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Columns are read by position in SELECT order, not by alias. The null
                        // checks keep a missing value as null instead of 0.
                        arrayList.add(new StatsSummary(query.isNull(0) ? null : Long.valueOf(query.getLong(0)),query.isNull(1) ? null : Integer.valueOf(query.getInt(1)),query.isNull(2) ? null : Integer.valueOf(query.getInt(2))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
