/*
 * Tracks a user's gold: the current balance plus running totals collected and spent. Both updates
 * read the row by user key, copy it with new values and a fresh timestamp, and save it. Each
 * update runs in its own Room transaction.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.blackbox.BlackBoxGoldEntity

@Dao
interface GoldDao : EntityWriter<BlackBoxGoldEntity> {

    @Query("SELECT * FROM BlackBoxGoldEntity WHERE userKey LIKE :key LIMIT 1")
    suspend fun findByKey(key: String): List<BlackBoxGoldEntity>

    @Transaction
    suspend fun earnAndGetTotal(key: String, collected: Int, currentValue: Int): Int {
        val entity = findByKey(key).firstOrNull()
        if (entity == null)
            return 0
        val totalCollected = entity.totalCollected + collected
        val changed = entity.copy(
            currentValue = currentValue,
            modifiedAtTimestampMs = System.currentTimeMillis(),
            totalCollected = totalCollected
        )
        save(changed)
        return changed.totalCollected
    }

    @Transaction
    suspend fun spendAndGetTotal(key: String, spent: Int, currentValue: Int): Int {
        val entity = findByKey(key).firstOrNull()
        if (entity == null)
            return 0
        val changed = entity.copy(
            currentValue = currentValue,
            totalSpend = entity.totalSpend + spent,
            modifiedAtTimestampMs = System.currentTimeMillis()
        )
        save(changed)
        return changed.totalSpend
    }
}
