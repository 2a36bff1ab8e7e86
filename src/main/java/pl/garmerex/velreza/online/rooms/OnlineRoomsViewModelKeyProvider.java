package pl.garmerex.velreza.online.rooms;

import dagger.internal.Preconditions;

public final class OnlineRoomsViewModelKeyProvider {

    /**
     * Derived from the view model name, so editing that string changes this key.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(OnlineRoomsViewModelName.getViewModelName());
    }
}
