package pl.garmerex.velreza.online.playersmatching;

import dagger.internal.Preconditions;

public final class PlayersMatchingViewModelKeyProvider {

    /**
     * Derived from the view model name, so editing that string changes this key.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(PlayersMatchingViewModelName.getViewModelName());
    }
}
