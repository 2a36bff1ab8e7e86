/*
 * Updates a user's stored energy entity, keyed by user key, through Room. Each update reads the
 * row, copies it with new values and a fresh modified timestamp, and saves it inside one
 * transaction.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.blackbox.BlackBoxEnergyEntity

@Dao
interface EnergyDao : EntityWriter<BlackBoxEnergyEntity> {

    /**
     * The key is matched with LIKE, so % and _ act as wildcards and ASCII case is ignored.
     */
    @Query("SELECT * FROM BlackBoxEnergyEntity WHERE userKey LIKE :key LIMIT 1")
    suspend fun findByKey(key: String): List<BlackBoxEnergyEntity>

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

    @Transaction
    suspend fun updateCurrentValue(key: String, currentValue: Int) {
        val entity = findByKey(key).firstOrNull()
        if (entity == null)
            return
        val changed = entity.copy(
            currentValue = currentValue,
            modifiedAtTimestampMs = System.currentTimeMillis()
        )
        save(changed)
    }
}
