/*
 * Returns the settings view model's class name, which SettingsViewModelKeyProvider uses as its
 * key.
 */
package pl.garmerex.velreza.ui.newsettings;

public final class SettingsViewModelName {
  public static String getClassName() {
    return "pl.garmerex.velreza.ui.newsettings.SettingsViewModel";
  }
}
