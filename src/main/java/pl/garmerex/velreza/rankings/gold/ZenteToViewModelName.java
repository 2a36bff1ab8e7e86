/*
 * Returns the ViewModel's fully qualified class name as a string literal.
 */
package pl.garmerex.velreza.rankings.gold;

public final class ZenteToViewModelName {

  public static String viewModelClassName() {
    return "pl.garmerex.velreza.rankings.gold.ZenteToViewModel";
  }
}
