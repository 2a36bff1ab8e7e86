/*
 * Keeps a counter per rewarded video key, incrementing it and refreshing the modification time in
 * one transaction and returning the new count.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.blackbox.BlackBoxRewardedVideoEntity

@Dao
interface RewardedVideoDao : EntityWriter<BlackBoxRewardedVideoEntity> {

    @Query("SELECT * FROM blackbox_rewarded_video WHERE rewardedKey = :key")
    suspend fun findByKey(key: String): List<BlackBoxRewardedVideoEntity>

    @Transaction
    suspend fun increaseAndGetCounter(key: String): Int {
        // Only the first row for the key is updated; with none, 0 is returned and nothing is
        // saved. A counter of 2 becomes and returns 3.
        val entity = findByKey(key).firstOrNull() ?: return 0

        val updated = entity.copy(
            counter = entity.counter + 1,
            modifiedAtTimestampMs = System.currentTimeMillis()
        )

        save(updated)

        return updated.counter
    }
}
