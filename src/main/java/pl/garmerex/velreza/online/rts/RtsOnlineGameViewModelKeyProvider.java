package pl.garmerex.velreza.online.rts;

import dagger.internal.Preconditions;


public final class RtsOnlineGameViewModelKeyProvider {

    /**
     * Derived from the view model name, so editing that string changes this key.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(RtsOnlineGameViewModelName.getViewModelName());
    }
}
