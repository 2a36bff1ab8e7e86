/*
 * Gathers run time, game starts and rewarded video count for one user. It joins three per-user
 * tables onto the user table by userKey.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query

@Dao
interface UserDataDao {

    /**
     * Because the joins are inner, a user lacking any of the three rows yields an empty list. The
     * filter uses rowKey, not userKey, with LIKE wildcard matching.
     */
    @Query(
        "" +
            "SELECT " +
            "BlackBoxAppRunTimeEntity.totalMicros, " +
            "BlackBoxGameStartEntity.counter AS onlineGames, " +
            "BlackBoxRewardedVideoEntity.counter AS rewardedVideoCounter " +
            "FROM BlackBoxUserEntity " +
            "INNER JOIN BlackBoxAppRunTimeEntity ON BlackBoxUserEntity.userKey  = BlackBoxAppRunTimeEntity.userKey " +
            "INNER JOIN BlackBoxGameStartEntity ON BlackBoxUserEntity.userKey  = BlackBoxGameStartEntity.userKey " +
            "INNER JOIN BlackBoxRewardedVideoEntity ON BlackBoxUserEntity.userKey  = BlackBoxRewardedVideoEntity.userKey " +
            "WHERE BlackBoxUserEntity.rowKey LIKE :key " +
            "LIMIT 1"
    )
    suspend fun findUserData(key: String): List<GoodUserData>
}
