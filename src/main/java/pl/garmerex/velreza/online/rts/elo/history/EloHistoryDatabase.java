/*
 * Room database type that hands out its Elo history entries through a single abstract DAO getter.
 */
package pl.garmerex.velreza.online.rts.elo.history;

import androidx.room.RoomDatabase;

import elohistorydao.EloHistoryDao;

public abstract class EloHistoryDatabase extends RoomDatabase {

    public abstract EloHistoryDao getEloHistoryDao();
}
