/*
 * Returns NewGameViewModel's fully qualified class name as a fixed string key.
 */
package pl.garmerex.velreza.newgame;

public final class NewGameViewModelKey {
    public static String getViewModelClassName() {
        return "pl.garmerex.velreza.newgame.NewGameViewModel";
    }
}
