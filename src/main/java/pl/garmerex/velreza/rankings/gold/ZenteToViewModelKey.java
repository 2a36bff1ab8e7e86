/*
 * Supplies the ViewModel's class-name key, throwing NullPointerException if that name were null.
 */
package pl.garmerex.velreza.rankings.gold;

import dagger.internal.Preconditions;

public final class ZenteToViewModelKey {

  public static String key() {
    return Preconditions.checkNotNullFromProvides(ZenteToViewModelName.viewModelClassName());
  }
}
