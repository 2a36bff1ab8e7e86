/*
 * Supplies the view model class name as a key, throwing NullPointerException if it is null.
 */
package app.restartgame;

import dagger.internal.Preconditions;

public final class RestartGameViewModelKeys {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        RestartGameViewModelNames.viewModelClassName());
  }
}
