package pl.garmerex.velreza.ui.menu;

import checks.StringTransformer;
import provider.ClassNameProvider;

/** Supplies the view model's fully qualified class name as its key. */
public final class MenuViewModelKeyProvider implements ClassNameProvider {
  /**
   * Result depends on StringTransformer.transform; getClassName supplies only its input.
   */
  public static String getViewModelKey() {
    return StringTransformer.transform(MenuViewModelName.getClassName());
  }
}
