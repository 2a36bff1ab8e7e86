/*
 * Room access to the levels table, where each row is keyed by opponent type plus rules type. Bulk
 * inserts replace existing rows. Reads come either as a live Flow or as one-shot suspend lists.
 * The three @Update methods write only the columns their partial classes carry, and they find rows
 * by those two key columns.
 */
package app.levels

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface LevelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLevelDetails(details: List<LevelDetailsEntity>)

    @Query("SELECT * FROM levels WHERE opponent_type = :opponentType")
    fun observeLevels(opponentType: String): Flow<List<LevelEntity>>

    /**
     * Unlike observeLevels, this sorts by order_id, so callers get levels in play order.
     */
    @Query("SELECT * FROM levels WHERE opponent_type = :opponentType ORDER BY order_id")
    suspend fun getLevelsByOpponent(opponentType: String): List<LevelEntity>

    @Query("SELECT * FROM levels")
    suspend fun getAllLevelDetails(): List<LevelDetailsEntity>

    @Query("SELECT * FROM levels WHERE opponent_type = :opponentType AND rules_type = :rulesType")
    suspend fun getLevelsByRules(opponentType: String, rulesType: String): List<LevelEntity>

    @Update(entity = LevelDetailsEntity::class)
    suspend fun updateStars(levelStars: LevelStarsUpdate)

    @Update(entity = LevelDetailsEntity::class)
    suspend fun updateUnlocked(level: LevelUnlockedUpdate)

    @Update(entity = LevelDetailsEntity::class)
    suspend fun updateUnlockedAll(levels: List<LevelUnlockedUpdate>)

    /**
     * Sets the cost on every rules-type row of that opponent in one statement.
     */
    @Query("UPDATE levels SET cost = :cost WHERE opponent_type = :opponentType")
    suspend fun updateCost(cost: Int, opponentType: String)
}
