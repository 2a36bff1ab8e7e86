package pl.garmerex.velreza.ui.menu;

import dagger.internal.Preconditions;

/** Supplies the view model's fully qualified class name as its key. */
public final class MenuViewModelKeyProvider {
  /**
   * Result is the name itself (Dagger's null check); getClassName supplies only its input.
   */
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MenuViewModelName.getClassName());
  }
}
