/*
 * Contract that MenuHiltHost casts its generated component to before injecting MenuActivity.
 */
package pl.garmerex.velreza.ui.menu;

public interface MenuInjector {
  void inject(MenuActivity menuActivity);
}
