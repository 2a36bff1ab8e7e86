/*
 * Member-injection helpers that store the banner ad and the navigator directly into GameActivity's
 * fields. Those fields must therefore be visible from this package.
 */
package pl.garmerex.velreza.ui;

import ads2.BannerAd;

import navigation.ActivityNavigator;

public final class GameActivityMembersInjector {

  public static void injectBannerAd(GameActivity instance, BannerAd field) {
    instance.bannerAd = field;
  }

  public static void injectNavigationController(GameActivity instance, ActivityNavigator field) {
    instance.navigationController = field;
  }
}
