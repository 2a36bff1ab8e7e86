package pl.garmerex.velreza.online.profilesetup;

public interface ProfileSetupInjector {
    /**
     * The component from ProfileSetupActivityBase.d() must implement this, or injection throws.
     */
    void inject(ProfileSetupActivity activity);
}
