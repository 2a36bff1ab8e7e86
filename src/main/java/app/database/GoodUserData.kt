/*
 * One row of joined user statistics; each column may be null.
 */
package app.database

data class GoodUserData(
    val totalMicros: Long?,
    val onlineGames: Int?,
    val rewardedVideoCounter: Int?
)
