package pl.garmerex.velreza.online.rts;

public interface RtsOnlineGameInjector {
    /**
     * The component from RtsOnlineGameActivityBase.d() must implement this, or injection throws.
     */
    void inject(RtsOnlineGameActivity activity);
}
