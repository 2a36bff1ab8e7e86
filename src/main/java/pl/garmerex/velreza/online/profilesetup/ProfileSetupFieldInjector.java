package pl.garmerex.velreza.online.profilesetup;

import navigation.ActivityNavigator;

public final class ProfileSetupFieldInjector {

    /**
     * Writes navigationController directly, so that field must not be private.
     */
    public static void setFactory(ProfileSetupActivity activity, ActivityNavigator navigator) {
        activity.navigationController = navigator;
    }
}
