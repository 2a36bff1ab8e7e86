/*
 * Component contract that fills the injectable fields of a StatisticsActivity.
 */
package pl.garmerex.velreza.statistics;

public interface StatisticsActivityInjector {

  void injectStatisticsActivity(StatisticsActivity activity);

}
