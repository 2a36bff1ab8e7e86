package pl.garmerex.velreza.online.playersmatching;

import navigation.ActivityNavigator;

public final class PlayersMatchingFieldInjector {

    /**
     * Writes navigationController directly, so that field must not be private.
     */
    public static void setFactory(OnlinePlayersMatchingActivity activity, ActivityNavigator navigator) {
        activity.navigationController = navigator;
    }
}
