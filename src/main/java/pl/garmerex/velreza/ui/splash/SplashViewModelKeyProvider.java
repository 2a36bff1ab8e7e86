package pl.garmerex.velreza.ui.splash;

import checks.StringTransformer;
import provider.ClassNameProvider;

/** Supplies the view model's fully qualified class name as its key. */
public final class SplashViewModelKeyProvider implements ClassNameProvider {
  /**
   * Result depends on StringTransformer.transform; SplashViewModelName.getClassName supplies only
   * its input.
   */
  public static String getViewModelKey() {
    return StringTransformer.transform(SplashViewModelName.getClassName());
  }
}
