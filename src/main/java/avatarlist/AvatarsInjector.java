package avatarlist;

import avatars.AvatarSelectionFragment;

public interface AvatarsInjector {
    /**
     * Implemented by the fragment component; sets the avatar list's layout fields.
     */
    void injectAvatarsFragment(AvatarSelectionFragment fragment);
}
