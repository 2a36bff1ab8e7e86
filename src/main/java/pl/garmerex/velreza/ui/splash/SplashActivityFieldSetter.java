/*
 * Static setter that writes an ActivityNavigator into SplashActivity's navigationController field,
 * without checks.
 */
package pl.garmerex.velreza.ui.splash;

import navigation.ActivityNavigator;

public final class SplashActivityFieldSetter {
  public static void setNavigator(SplashActivity instance, ActivityNavigator navigator) {
    instance.navigationController = navigator;
  }
}
