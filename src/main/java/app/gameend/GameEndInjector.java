/*
 * Declares the method through which a component injects a GameEndFragment's members.
 */
package app.gameend;

public interface GameEndInjector {
  void inject(GameEndFragment fragment);

}
