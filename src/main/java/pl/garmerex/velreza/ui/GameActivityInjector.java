/*
 * Component contract that fills the injectable fields of a GameActivity.
 */
package pl.garmerex.velreza.ui;

public interface GameActivityInjector {

  void injectGameActivity(GameActivity activity);

}
