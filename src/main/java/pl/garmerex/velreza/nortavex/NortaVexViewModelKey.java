/*
 * Returns NortaVexViewModel's fully qualified class name as a fixed string key.
 */
package pl.garmerex.velreza.nortavex;

public final class NortaVexViewModelKey {
    public static String getViewModelClassName() {
        return "pl.garmerex.velreza.nortavex.NortaVexViewModel";
    }
}
