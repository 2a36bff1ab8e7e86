/*
 * Supplies the view model class name as a key, throwing NullPointerException if it is null.
 */
package app.gameover.ui;

import dagger.internal.Preconditions;

public final class OnlineGameEndViewModelKeys {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(
        OnlineGameEndViewModelNames.viewModelClassName());
  }
}
