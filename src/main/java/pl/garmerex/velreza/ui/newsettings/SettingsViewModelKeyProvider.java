package pl.garmerex.velreza.ui.newsettings;

import dagger.internal.Preconditions;

/** Supplies the view model's fully qualified class name as its key. */
public final class SettingsViewModelKeyProvider {
  /**
   * Result depends on Preconditions.checkNotNullFromProvides; SettingsViewModelName.getClassName supplies
   * only its input.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelName.getClassName());
  }
}
