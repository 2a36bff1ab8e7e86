/*
 * Declares the arena tournament Room database as five abstract DAO accessors, one per tournament
 * table, which the concrete subclass fills in lazily.
 */
package pl.garmerex.velreza.tournaments.arena.database;

import androidx.room.RoomDatabase;

import arenadao.EventDao;
import arenadao.FeeDao;
import arenadao.PrizeDao;
import arenadao.ProgressDao;
import arenadao.PropertiesDao;

public abstract class ArenaTournamentDatabase extends RoomDatabase {

  public abstract EventDao eventDao();

  public abstract PropertiesDao propertiesDao();

  public abstract ProgressDao progressDao();

  public abstract FeeDao feeDao();

  public abstract PrizeDao prizeDao();
}
