package pl.garmerex.velreza.online.rts;

import navigation.ActivityNavigator;

import snackbar.SnackBarPresenter;

public final class RtsOnlineGameFieldInjector {

    public static void setFactory(RtsOnlineGameActivity activity, ActivityNavigator navigator) {
        activity.navigationController = navigator;
    }

    /**
     * Sets the snackBar field. Like setFactory, it needs that field to be non-private.
     */
    public static void setPresenter(RtsOnlineGameActivity activity, SnackBarPresenter presenter) {
        activity.snackBar = presenter;
    }
}
