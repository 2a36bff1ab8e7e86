/*
 * Writes black box snapshot rows for users, hints, undos, ads, game starts, gold, energy, sessions
 * and ad revenue. Each insert method takes a list and overwrites any row whose key already exists.
 * insertAll chains one single-element insert per entity type inside one transaction, so a full
 * snapshot of ten entities is stored together, or none of it is if one insert throws.
 */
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

@Dao
interface BlackBoxDao {
    /**
     * REPLACE deletes a conflicting row and inserts the new one, so inserting an existing key
     * overwrites it rather than failing; an empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(entities: List<BlackBoxUserEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHints(entities: List<BlackBoxHintEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUndos(entities: List<BlackBoxUndoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRewardedVideos(entities: List<BlackBoxRewardedVideoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInterstitialAds(entities: List<BlackBoxInterstitialEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGameStarts(entities: List<BlackBoxGameStartEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGold(entities: List<BlackBoxGoldEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEnergy(entities: List<BlackBoxEnergyEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSessions(entities: List<BlackBoxSessionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAdRevenues(entities: List<BlackBoxAdRevenueEntity>)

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
        // Inserts run in this fixed order, each wrapping its entity in a one-element list so the
        // batch insert methods above can be reused.
        insertUsers(listOf(user))
        insertRewardedVideos(listOf(rewardedVideo))
        insertInterstitialAds(listOf(interstitial))
        insertHints(listOf(hint))
        insertUndos(listOf(undo))
        insertGameStarts(listOf(gameStart))
        insertEnergy(listOf(energy))
        insertGold(listOf(gold))
        insertSessions(listOf(session))
        insertAdRevenues(listOf(adRevenue))
    }
}
