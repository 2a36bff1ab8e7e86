package app.gameover.ui;

import n8.b_2;

public final class OnlineGameEndViewModelKeys implements x8.a_2 {
  /**
   * The key depends only on the class-name string, so it changes whenever that string does.
   */
  public static String viewModelKey() {
    return b_2.c(
        OnlineGameEndViewModelNames.viewModelClassName());
  }
}
