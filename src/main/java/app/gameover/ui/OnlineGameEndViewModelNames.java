/*
 * Returns the game-end view model's fully qualified class name as a constant string.
 */
package app.gameover.ui;

public final class OnlineGameEndViewModelNames {
  public static String viewModelClassName() {
    return "pl.garmerex.velreza.online.game.gameover.OnlineGameEndViewModel";
  }
}
