package pl.garmerex.velreza.online.profilesetup;

public final class ProfileSetupViewModelName {

    /**
     * A literal, so renaming or moving the named class does not update it.
     */
    public static String getViewModelName() {
        return "pl.garmerex.velreza.online.profilesetup.ProfileSetupViewModel";
    }
}
