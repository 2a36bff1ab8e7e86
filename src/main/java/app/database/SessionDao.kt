/*
 * Keeps a counter per sessionKey; increaseAndGetCounter reads, increments and saves the row with a
 * fresh timestamp inside one Room transaction.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.blackbox.BlackBoxSessionEntity

@Dao
interface SessionDao : EntityWriter<BlackBoxSessionEntity> {

    @Query("SELECT * FROM blackbox_session WHERE sessionKey = :key")
    suspend fun findByKey(key: String): List<BlackBoxSessionEntity>

    @Transaction
    suspend fun increaseAndGetCounter(key: String): Int {
        // Without a row for the key it returns 0 and writes nothing; otherwise a counter of 7 is
        // saved and returned as 8.
        val entity = findByKey(key).firstOrNull() ?: return 0

        val updated = entity.copy(
            counter = entity.counter + 1,
            modifiedAtTimestampMs = System.currentTimeMillis()
        )

        save(updated)

        return updated.counter
    }
}
