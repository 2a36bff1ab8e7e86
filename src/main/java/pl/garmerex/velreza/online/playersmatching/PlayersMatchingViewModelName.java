package pl.garmerex.velreza.online.playersmatching;

public final class PlayersMatchingViewModelName {

    /**
     * A literal, so renaming or moving the named class does not update it.
     */
    public static String getViewModelName() {
        return "pl.garmerex.velreza.online.playersmatching.OnlinePlayersMatchingViewModel";
    }
}
