/*
 * Cast target for the activity component; its inject method fills a NewGameActivity's
 * dependencies.
 */
package pl.garmerex.velreza.newgame;

public interface NewGameInjector {
    void inject(final NewGameActivity newGameActivity);
}
