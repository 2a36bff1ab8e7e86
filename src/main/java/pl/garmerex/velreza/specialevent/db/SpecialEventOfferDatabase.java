/*
 * Declares a Room database whose single accessor hands out the offer DAO.
 */
package pl.garmerex.velreza.specialevent.db;

import androidx.room.RoomDatabase;

import offerdao.SpecialEventOfferDao;

public abstract class SpecialEventOfferDatabase extends RoomDatabase {

  public abstract SpecialEventOfferDao offerDao();
}
