/*
 * Yields SplashViewModel's fully qualified name, which SplashViewModelKeyProvider returns as its
 * key.
 */
package pl.garmerex.velreza.ui.splash;

public final class SplashViewModelName {
  public static String getClassName() {
    return "pl.garmerex.velreza.ui.splash.SplashViewModel";
  }
}
