package pl.garmerex.velreza.ui.shop;

import dagger.internal.Preconditions;

/** Supplies the view model's fully qualified class name as its key. */
public final class ShopViewModelKeyProvider {
  /**
   * Result depends on Preconditions.checkNotNullFromProvides; ShopViewModelName.getClassName supplies only
   * its input.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ShopViewModelName.getClassName());
  }
}
