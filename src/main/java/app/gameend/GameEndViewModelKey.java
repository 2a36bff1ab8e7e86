/*
 * Returns the view model key, a class name checked as non-null.
 */
package app.gameend;

import dagger.internal.Preconditions;

public final class GameEndViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(GameEndViewModelName.viewModelClassName());
  }

}
