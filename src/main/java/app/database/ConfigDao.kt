/*
 * Stores compound event rows through the shared writer interfaces, singly or batched, and reads
 * back every row for an eventKey.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import app.blackbox.BlackBoxCompoundEventEntity

@Dao
interface ConfigDao :
    EntityWriter<BlackBoxCompoundEventEntity>,
    EntityBatchWriter<BlackBoxCompoundEventEntity> {

    @Query("SELECT * FROM blackbox_compoundevent WHERE eventKey = :key")
    suspend fun findByKey(key: String): List<BlackBoxCompoundEventEntity>
}
