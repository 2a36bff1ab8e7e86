/*
 * Room database that exposes LevelDao; Room supplies the concrete implementation.
 */
package pl.garmerex.velreza.newgame.levels

import androidx.room.RoomDatabase

import app.levels.LevelDao

abstract class LevelsDatabase : RoomDatabase() {
    abstract fun levelDao(): LevelDao
}
