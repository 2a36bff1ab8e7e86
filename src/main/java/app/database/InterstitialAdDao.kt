/*
 * Keeps a counter per interstitial key; increaseAndGetCounter reads the key's row, bumps its
 * counter and stamps the modification time, all within one transaction.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.blackbox.BlackBoxInterstitialEntity

@Dao
interface InterstitialAdDao : EntityWriter<BlackBoxInterstitialEntity> {

    @Query("SELECT * FROM blackbox_interstitial WHERE interstitialKey = :key")
    suspend fun findByKey(key: String): List<BlackBoxInterstitialEntity>

    @Transaction
    suspend fun increaseAndGetCounter(key: String): Int {
        // A missing key returns 0 without creating a row; otherwise a counter of 4 is saved and
        // returned as 5.
        val entity = findByKey(key).firstOrNull() ?: return 0

        val updated = entity.copy(
            counter = entity.counter + 1,
            modifiedAtTimestampMs = System.currentTimeMillis()
        )

        save(updated)

        return updated.counter
    }
}
