/*
 * Returns a constant fully qualified view model class name as a string.
 */
package app.gameend;

public final class GameEndViewModelName {
  public static String viewModelClassName() {
    return "pl.garmerex.velreza.ui.gameend.GameEndViewModel";
  }

}
