/*
 * ShopHiltHost casts its generated component to this interface to inject ShopActivity.
 */
package pl.garmerex.velreza.ui.shop;

public interface ShopInjector {
  void inject(ShopActivity shopActivity);
}
