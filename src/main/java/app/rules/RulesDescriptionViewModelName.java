/*
 * Returns a constant fully qualified view model class name as a string.
 */
package app.rules;

public final class RulesDescriptionViewModelName {
  public static String viewModelClassName() {
    return "pl.garmerex.velreza.newgame.rules.RulesDescriptionViewModel";
  }

}
