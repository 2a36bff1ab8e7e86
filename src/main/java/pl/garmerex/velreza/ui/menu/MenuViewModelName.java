/*
 * Constant fully qualified MenuViewModel class name, which MenuViewModelKeyProvider uses as its
 * key.
 */
package pl.garmerex.velreza.ui.menu;

public final class MenuViewModelName {
  public static String getClassName() {
    return "pl.garmerex.velreza.ui.menu.MenuViewModel";
  }
}
