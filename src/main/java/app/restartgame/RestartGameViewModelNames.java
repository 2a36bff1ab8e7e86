/*
 * Returns the restart-game view model's fully qualified class name as a constant string.
 */
package app.restartgame;

public final class RestartGameViewModelNames {
  public static String viewModelClassName() {
    return "pl.garmerex.velreza.ui.restartgame.RestartGameViewModel";
  }
}
