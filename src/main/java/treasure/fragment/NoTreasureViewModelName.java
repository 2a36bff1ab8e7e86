/*
 * Returns a fixed class-name string that NoTreasureViewModelKeyProvider uses as its key.
 */
package treasure.fragment;

public final class NoTreasureViewModelName {
    public static String getClassName() {
        return "pl.garmerex.velreza.treasure.NoTreasureViewModel";
    }
}
