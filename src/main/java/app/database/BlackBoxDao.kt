package app.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import app.blackbox.BlackBoxAdRevenueEntity
import app.blackbox.BlackBoxEnergyEntity
import app.blackbox.BlackBoxGameStartEntity
import app.blackbox.BlackBoxGoldEntity
import app.blackbox.BlackBoxHintEntity
import app.blackbox.BlackBoxInterstitialEntity
import app.blackbox.BlackBoxRewardedVideoEntity
import app.blackbox.BlackBoxSessionEntity
import app.blackbox.BlackBoxUndoEntity
import app.blackbox.BlackBoxUserEntity

/**
 * With REPLACE, a row whose primary key already exists is deleted and rewritten instead of making
 * the insert fail.
 */
@Dao
interface BlackBoxDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGames(entities: List<BlackBoxUserEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPositions(entities: List<BlackBoxHintEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMoves(entities: List<BlackBoxUndoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRewardedVideos(entities: List<BlackBoxRewardedVideoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInterstitialAds(entities: List<BlackBoxInterstitialEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertClocks(entities: List<BlackBoxGameStartEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOpenings(entities: List<BlackBoxGoldEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlayers(entities: List<BlackBoxEnergyEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSessions(entities: List<BlackBoxSessionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAdRevenues(entities: List<BlackBoxAdRevenueEntity>)

    /**
     * Writes one row of each kind in a single transaction. If any insert throws, none of the ten
     * rows is kept.
     */
    @Transaction
    suspend fun insertAll(
        user: BlackBoxUserEntity,
        rewardedVideo: BlackBoxRewardedVideoEntity,
        interstitial: BlackBoxInterstitialEntity,
        undo: BlackBoxUndoEntity,
        hint: BlackBoxHintEntity,
        gameStart: BlackBoxGameStartEntity,
        energy: BlackBoxEnergyEntity,
        gold: BlackBoxGoldEntity,
        session: BlackBoxSessionEntity,
        adRevenue: BlackBoxAdRevenueEntity
    ) {
        // Each entity is wrapped in a one-element list so the bulk insert methods can be reused.
        insertGames(listOf(user))
        insertRewardedVideos(listOf(rewardedVideo))
        insertInterstitialAds(listOf(interstitial))
        insertPositions(listOf(hint))
        insertMoves(listOf(undo))
        insertClocks(listOf(gameStart))
        insertPlayers(listOf(energy))
        insertOpenings(listOf(gold))
        insertSessions(listOf(session))
        insertAdRevenues(listOf(adRevenue))
    }
}
