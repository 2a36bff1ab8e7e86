/*
 * Supplies the ViewModel's class-name key, throwing NullPointerException if that name were null.
 */
package pl.garmerex.velreza.statistics;

import dagger.internal.Preconditions;

public final class StatisticsViewModelKey {

  public static String key() {
    return Preconditions.checkNotNullFromProvides(StatisticsViewModelName.viewModelClassName());
  }
}
