package pl.garmerex.velreza.online.playersmatching;

public interface PlayersMatchingInjector {
    /**
     * The component from PlayersMatchingActivityBase.d() must implement this, or injection throws.
     */
    void inject(OnlinePlayersMatchingActivity activity);
}
