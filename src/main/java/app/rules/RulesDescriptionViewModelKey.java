/*
 * Returns the view model key, the class name checked as non-null by Dagger.
 */
package app.rules;

import dagger.internal.Preconditions;

public final class RulesDescriptionViewModelKey {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(RulesDescriptionViewModelName.viewModelClassName());
  }

}
