package pl.garmerex.velreza.online.profilesetup;

import n8.b_2;

import x8.a_2;

public final class ProfileSetupViewModelKeyProvider implements a_2 {

    /**
     * Derived from the view model name, so editing that string changes this key.
     */
    public static String getViewModelKey() {
        return b_2.c(ProfileSetupViewModelName.getViewModelName());
    }
}
