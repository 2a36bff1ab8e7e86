package pl.garmerex.velreza.ui.newsettings;

import checks.StringTransformer;
import provider.ClassNameProvider;

/** Supplies the view model's fully qualified class name as its key. */
public final class SettingsViewModelKeyProvider implements ClassNameProvider {
  /**
   * Result depends on StringTransformer.transform; SettingsViewModelName.getClassName supplies
   * only its input.
   */
  public static String getViewModelKey() {
    return StringTransformer.transform(SettingsViewModelName.getClassName());
  }
}
