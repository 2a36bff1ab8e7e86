/*
 * Injects an ActivityNavigator into an AvatarPurchasedFragment by setting its navigationController
 * field directly.
 */
package app.avatar;

import navigation.ActivityNavigator;

public final class AvatarPurchasedFactoryInjector {
  public static void injectFactory(AvatarPurchasedFragment fragment,
      ActivityNavigator navigationController) {
    fragment.navigationController = navigationController;
  }

}
