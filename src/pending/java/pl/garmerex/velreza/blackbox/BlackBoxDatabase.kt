package pl.garmerex.velreza.blackbox

import androidx.room.RoomDatabase
import app.database.CacheDao
import app.database.ConfigDao
import app.database.EventDao
import app.database.HintDao
import app.database.MoveDao
import app.database.PositionDao
import app.database.RewardDao
import app.database.SessionDao
import app.database.SessionRecordDao
import app.database.SettingsDao
import app.database.StatsDao
import app.database.SyncDao
import app.database.TriggerDao
import app.database.UndoDao
import app.database.UserDao

/**
 * Room supplies the implementations of these abstract DAO getters. Obtain each DAO from a built
 * instance of this database rather than constructing one directly.
 */
abstract class BlackBoxDatabase : RoomDatabase() {
    abstract fun getPositionDao(): PositionDao
    abstract fun getMoveDao(): MoveDao
    abstract fun getSessionDao(): SessionDao
    abstract fun getStatsDao(): StatsDao
    abstract fun getHintDao(): HintDao
    abstract fun getUndoDao(): UndoDao
    abstract fun getRewardDao(): RewardDao
    abstract fun getEventDao(): EventDao
    abstract fun getSyncDao(): SyncDao
    abstract fun getCacheDao(): CacheDao
    abstract fun getUserDao(): UserDao
    abstract fun getSessionRecordDao(): SessionRecordDao
    abstract fun getTriggerDao(): TriggerDao
    abstract fun getConfigDao(): ConfigDao
    abstract fun getSettingsDao(): SettingsDao
}
