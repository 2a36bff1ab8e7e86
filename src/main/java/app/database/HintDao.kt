/*
 * Counts a user's hint uses by incrementing a stored counter. The row is read, copied with a new
 * timestamp, and saved in one Room transaction.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.blackbox.BlackBoxHintEntity

@Dao
interface HintDao : EntityWriter<BlackBoxHintEntity> {

    @Query("SELECT * FROM BlackBoxHintEntity WHERE userKey LIKE :key LIMIT 1")
    suspend fun findByKey(key: String): List<BlackBoxHintEntity>

    @Transaction
    suspend fun increaseAndGetCounter(key: String): Int {
        val entity = findByKey(key).firstOrNull()
        if (entity == null)
            return 0
        val changed = entity.copy(
            counter = entity.counter + 1,
            modifiedAtTimestampMs = System.currentTimeMillis()
        )
        save(changed)
        return changed.counter
    }
}
