package app.restartgame;

import n8.b_2;

public final class RestartGameViewModelKeys implements x8.a_2 {
  /**
   * The key depends only on the class-name string, so it changes whenever that string does.
   */
  public static String viewModelKey() {
    return b_2.c(
        RestartGameViewModelNames.viewModelClassName());
  }
}
