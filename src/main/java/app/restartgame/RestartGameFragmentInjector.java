/*
 * Injection entry point that the fragment base casts its component to.
 */
package app.restartgame;

public interface RestartGameFragmentInjector {
  void inject(RestartGameFragmentComponent fragment);
}
