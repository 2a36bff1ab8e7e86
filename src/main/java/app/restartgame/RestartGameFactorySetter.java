/*
 * Stores the given ActivityNavigator in the restart fragment's navigationController field.
 */
package app.restartgame;

import navigation.ActivityNavigator;

public final class RestartGameFactorySetter {
  public static void setHiltFactory(RestartGameFragmentComponent instance, ActivityNavigator navigator) {
    instance.navigationController = navigator;
  }
}
