/*
 * Stores online game rows, singly or in batches, and looks them up by onlinegameKey, optionally
 * narrowed to one onlinegameType.
 */
package app.database

import androidx.room.Dao
import androidx.room.Query
import app.blackbox.BlackBoxOnlineGameEntity

@Dao
interface ProfileDao :
    EntityWriter<BlackBoxOnlineGameEntity>,
    EntityBatchWriter<BlackBoxOnlineGameEntity> {

    @Query("SELECT * FROM blackbox_onlinegame WHERE onlinegameKey = :key")
    suspend fun findByKey(key: String): List<BlackBoxOnlineGameEntity>

    /**
     * Both conditions must match exactly; an empty list comes back when no row does.
     */
    @Query(
        "SELECT * FROM blackbox_onlinegame WHERE onlinegameKey = :key AND " +
                "onlinegameType = :type"
    )
    suspend fun findByKeyAndType(
        key: String,
        type: String
    ): List<BlackBoxOnlineGameEntity>
}
