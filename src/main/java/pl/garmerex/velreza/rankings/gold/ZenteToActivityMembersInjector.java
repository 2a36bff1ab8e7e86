/*
 * Assigns the navigator into a ZenteToActivity's navigationController field during member
 * injection.
 */
package pl.garmerex.velreza.rankings.gold;

import navigation.ActivityNavigator;

public final class ZenteToActivityMembersInjector {

  public static void injectFactory(ZenteToActivity instance, ActivityNavigator factory) {
    instance.navigationController = factory;
  }
}
