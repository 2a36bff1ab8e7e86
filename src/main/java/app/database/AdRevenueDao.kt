/*
 * Keeps running ad revenue totals per key and currency; addAndGetTotal reads, adds and saves
 * within one Room transaction, so the read and the write commit together.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.blackbox.BlackBoxAdRevenueEntity

@Dao
interface AdRevenueDao : EntityWriter<BlackBoxAdRevenueEntity> {

    @Query("SELECT * FROM blackbox_ad_revenue WHERE revenueKey = :key")
    suspend fun findByKey(key: String): List<BlackBoxAdRevenueEntity>

    @Transaction
    suspend fun addAndGetTotal(
        key: String,
        currencyCode: String,
        micros: Long
    ): Long {
        // Picks the key's row in this currency; with no such row it returns 0 and saves nothing.
        // Example: 1,500,000 plus 250,000 micros gives 1,750,000.
        val entity = findByKey(key).firstOrNull { it.currencyCode == currencyCode } ?: return 0L

        val updated = entity.copy(
            totalMicros = entity.totalMicros + micros,
            modifiedAtTimestampMs = System.currentTimeMillis()
        )

        save(updated)
        return updated.totalMicros
    }
}
