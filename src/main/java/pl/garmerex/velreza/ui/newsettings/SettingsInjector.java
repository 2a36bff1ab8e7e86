/*
 * Component contract that SettingsHiltHost casts to when injecting NewSettingsActivity.
 */
package pl.garmerex.velreza.ui.newsettings;

public interface SettingsInjector {
  void inject(NewSettingsActivity activity);
}
