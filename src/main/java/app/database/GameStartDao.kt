/*
 * Counts a user's game starts by incrementing a stored counter. The row is read, copied with
 * counter plus one and a new timestamp, then saved in one Room transaction.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.blackbox.BlackBoxGameStartEntity

@Dao
interface GameStartDao : EntityWriter<BlackBoxGameStartEntity> {

    @Query("SELECT * FROM BlackBoxGameStartEntity WHERE userKey LIKE :key LIMIT 1")
    suspend fun findByKey(key: String): List<BlackBoxGameStartEntity>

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
