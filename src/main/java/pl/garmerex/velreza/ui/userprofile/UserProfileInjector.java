package pl.garmerex.velreza.ui.userprofile;

public interface UserProfileInjector {
    /**
     * Implemented by the activity component; sets the profile screen's fields.
     */
    void injectUserProfileActivity(UserProfileActivity activity);
}
