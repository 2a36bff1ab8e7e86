/*
 * Declares the Room database type for the black-box data, exposing one abstract getter for each
 * data-access object, from ad revenue and gold through sessions, undo and records, plus a
 * composite entity writer.
 */
package pl.garmerex.velreza.blackbox

import androidx.room.RoomDatabase
import app.database.AdRevenueDao
import app.database.BlackBoxDao
import app.database.CompositeEntityWriter
import app.database.ConfigDao
import app.database.EnergyDao
import app.database.GameStartDao
import app.database.GoldDao
import app.database.HintDao
import app.database.InterstitialAdDao
import app.database.ProfileDao
import app.database.RecordDao
import app.database.RewardedVideoDao
import app.database.SessionDao
import app.database.UndoDao
import app.database.UserDataDao

/**
 * Subclasses RoomDatabase, so any concrete instance must supply every getter below, and callers
 * reach stored data only through the objects these getters return.
 */
abstract class BlackBoxDatabase : RoomDatabase() {
    abstract fun getAdRevenueDao(): AdRevenueDao
    abstract fun getBlackBoxDao(): BlackBoxDao
    abstract fun getConfigDao(): ConfigDao
    abstract fun getEnergyDao(): EnergyDao
    abstract fun getGameStartDao(): GameStartDao
    abstract fun getGoldDao(): GoldDao
    abstract fun getUserDataDao(): UserDataDao
    abstract fun getHintDao(): HintDao
    abstract fun getInterstitialAdDao(): InterstitialAdDao
    abstract fun getProfileDao(): ProfileDao
    abstract fun getRewardedVideoDao(): RewardedVideoDao
    abstract fun getSessionDao(): SessionDao
    abstract fun getUndoDao(): UndoDao
    abstract fun getCompositeEntityWriter(): CompositeEntityWriter
    abstract fun getRecordDao(): RecordDao
}
