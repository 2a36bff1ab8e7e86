/*
 * Holds the Room database for the query-less SpecialEventOfferDao; with no type converters needed,
 * the list is empty.
 */
package offerdao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class SpecialEventOfferDao_Impl implements SpecialEventOfferDao {
  private final RoomDatabase __db;

  public SpecialEventOfferDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
