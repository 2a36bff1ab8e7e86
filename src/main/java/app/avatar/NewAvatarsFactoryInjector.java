/*
 * Injects an ActivityNavigator into a NewAvatarsFragment by setting its navigationController field
 * directly.
 */
package app.avatar;

import navigation.ActivityNavigator;

public final class NewAvatarsFactoryInjector {
  public static void injectFactory(NewAvatarsFragment fragment,
      ActivityNavigator navigationController) {
    fragment.navigationController = navigationController;
  }

}
