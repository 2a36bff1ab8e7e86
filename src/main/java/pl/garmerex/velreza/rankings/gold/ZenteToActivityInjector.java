/*
 * Component contract that fills the injectable fields of a ZenteToActivity.
 */
package pl.garmerex.velreza.rankings.gold;

public interface ZenteToActivityInjector {

  void injectZenteToActivity(ZenteToActivity activity);

}
