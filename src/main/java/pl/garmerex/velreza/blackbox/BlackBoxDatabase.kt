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
 * Room supplies the implementations of these abstract DAO getters. Obtain each DAO from a built
 * instance of this database rather than constructing one directly.
 */
abstract class BlackBoxDatabase : RoomDatabase() {
    abstract fun getPositionDao(): AdRevenueDao
    abstract fun getMoveDao(): BlackBoxDao
    abstract fun getSessionDao(): ConfigDao
    abstract fun getStatsDao(): EnergyDao
    abstract fun getHintDao(): GameStartDao
    abstract fun getUndoDao(): GoldDao
    abstract fun getRewardDao(): UserDataDao
    abstract fun getEventDao(): HintDao
    abstract fun getSyncDao(): InterstitialAdDao
    abstract fun getCacheDao(): ProfileDao
    abstract fun getUserDao(): RewardedVideoDao
    abstract fun getSessionRecordDao(): SessionDao
    abstract fun getTriggerDao(): UndoDao
    abstract fun getConfigDao(): CompositeEntityWriter
    abstract fun getSettingsDao(): RecordDao
}
