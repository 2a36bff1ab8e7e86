package elohistorydao

import androidx.room.Dao

/**
 * DAO of the elo_history table in EloHistoryDatabase. Nothing in the app reads or writes the table
 * yet, so it declares no queries.
 */
@Dao
interface EloHistoryDao
