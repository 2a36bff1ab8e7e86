/*
 * Returns a fixed class-name string that UnlockEloViewModelKeyProvider uses as its key.
 */
package velreza.elo.unlock;

public final class UnlockEloViewModelName {
    public static String getClassName() {
        return "pl.garmerex.velreza.online.rts.elo.UnlockEloViewModel";
    }
}
