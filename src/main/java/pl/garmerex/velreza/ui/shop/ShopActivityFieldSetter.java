/*
 * Static setters that write a GridLayoutManager, a ShopAdapter and an item decoration into
 * ShopActivity's layoutManager, shopListAdapter and spacingItemDecoration fields. Nothing is
 * checked, so a null argument is stored as given.
 */
package pl.garmerex.velreza.ui.shop;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ShopAdapter;

public final class ShopActivityFieldSetter {
  public static void setGridLayoutManager(
      ShopActivity instance, GridLayoutManager gridLayoutManager) {
    instance.layoutManager = gridLayoutManager;
  }

  public static void setShopAdapter(ShopActivity instance, ShopAdapter shopAdapter) {
    instance.shopListAdapter = shopAdapter;
  }

  public static void setItemDecoration(
      ShopActivity instance, RecyclerView.ItemDecoration spacingItemDecoration) {
    instance.spacingItemDecoration = spacingItemDecoration;
  }
}
