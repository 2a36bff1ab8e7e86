/*
 * Injects an ActivityNavigator into a GameEndFragment by setting its navigationController field
 * directly.
 */
package app.gameend;

import navigation.ActivityNavigator;

public final class GameEndFactoryInjector {
  public static void injectFactory(GameEndFragment fragment,
      ActivityNavigator navigationController) {
    fragment.navigationController = navigationController;
  }

}
