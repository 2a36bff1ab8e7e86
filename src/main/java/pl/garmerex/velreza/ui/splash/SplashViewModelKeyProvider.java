package pl.garmerex.velreza.ui.splash;

import dagger.internal.Preconditions;

/** Supplies the view model's fully qualified class name as its key. */
public final class SplashViewModelKeyProvider {
  /**
   * Result is the name itself (Dagger's null check); SplashViewModelName.getClassName supplies only
   * its input.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelName.getClassName());
  }
}
