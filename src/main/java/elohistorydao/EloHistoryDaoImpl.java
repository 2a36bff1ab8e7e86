/*
 * Holds the Room database for the query-less EloHistoryDao; it needs no type converters, hence the
 * empty list.
 */
package elohistorydao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class EloHistoryDaoImpl implements EloHistoryDao {
  private final RoomDatabase __db;

  public EloHistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
