/*
 * Static setters that write an ActivityNavigator into navigationController and a TutorialOverlay
 * into tutorial on a MenuActivity, without any checks.
 */
package pl.garmerex.velreza.ui.menu;

import app.tutorial.TutorialOverlay;
import navigation.ActivityNavigator;

public final class MenuActivityFieldSetter {
  public static void setNavigator(MenuActivity instance, ActivityNavigator navigator) {
    instance.navigationController = navigator;
  }

  public static void setMenuStore(MenuActivity instance, TutorialOverlay menuStore) {
    instance.tutorial = menuStore;
  }
}
