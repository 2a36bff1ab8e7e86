/*
 * Returns the ViewModel's fully qualified class name as a string literal.
 */
package pl.garmerex.velreza.statistics;

public final class StatisticsViewModelName {

  public static String viewModelClassName() {
    return "pl.garmerex.velreza.statistics.StatisticsViewModel";
  }
}
