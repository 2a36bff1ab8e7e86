/*
 * Fixed ShopViewModel class name string, the input that ShopViewModelKeyProvider returns as its
 * key.
 */
package pl.garmerex.velreza.ui.shop;

public final class ShopViewModelName {
  public static String getClassName() {
    return "pl.garmerex.velreza.ui.shop.ShopViewModel";
  }
}
