package pl.garmerex.velreza.online.rts;

public final class RtsOnlineGameViewModelName {

    /**
     * A literal, so renaming or moving the named class does not update it.
     */
    public static String getViewModelName() {
        return "pl.garmerex.velreza.online.rts.RtsOnlineGameViewModel";
    }
}
