package pl.garmerex.velreza.online.profilesetup;

import dagger.internal.Preconditions;

public final class ProfileSetupViewModelKeyProvider {

    /**
     * Derived from the view model name, so editing that string changes this key.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ProfileSetupViewModelName.getViewModelName());
    }
}
