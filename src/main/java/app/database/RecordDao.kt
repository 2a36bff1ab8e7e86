/*
 * Reads and writes the user record by user key. It offers both a one-shot lookup and an observable
 * lookup.
 */
package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.blackbox.BlackBoxUserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordDao {

    @Query("SELECT * FROM BlackBoxUserEntity WHERE userKey LIKE :key LIMIT 1")
    fun observeByKey(key: String): Flow<BlackBoxUserEntity?>

    @Query("SELECT * FROM BlackBoxUserEntity WHERE userKey LIKE :key LIMIT 1")
    suspend fun findByKey(key: String): List<BlackBoxUserEntity?>

    /**
     * On a key conflict, the existing row is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: BlackBoxUserEntity)
}
