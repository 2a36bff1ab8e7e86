/*
 * Cast target for SplashHiltHost's component; it injects the fields of a SplashActivity.
 */
package pl.garmerex.velreza.ui.splash;

public interface SplashInjector {
  void inject(SplashActivity splashActivity);
}
