package pl.garmerex.velreza.ui.shop;

import checks.StringTransformer;
import provider.ClassNameProvider;

/** Supplies the view model's fully qualified class name as its key. */
public final class ShopViewModelKeyProvider implements ClassNameProvider {
  /**
   * Result depends on StringTransformer.transform; ShopViewModelName.getClassName supplies only
   * its input.
   */
  public static String getViewModelKey() {
    return StringTransformer.transform(ShopViewModelName.getClassName());
  }
}
