/*
 * Returns the view model key, a class name checked as non-null.
 */
package app.avatar;

import dagger.internal.Preconditions;

public final class NewAvatarsViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(NewAvatarsViewModelName.viewModelClassName());
  }

}
