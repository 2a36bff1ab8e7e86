/*
 * Injection entry point that the fragment base casts its component to.
 */
package app.gameover.ui;

public interface OnlineGameEndFragmentInjector {
  void injectOnlineGameEndDialog(OnlineGameEndDialog fragment);
}
