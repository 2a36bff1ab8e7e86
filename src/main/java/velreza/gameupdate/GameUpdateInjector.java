package velreza.gameupdate;

public interface GameUpdateInjector {
    /**
     * Implemented by the fragment component; sets the game-update dialog's logger and navigator.
     */
    void injectGameUpdateFragment(GameUpdateDialog fragment);
}
