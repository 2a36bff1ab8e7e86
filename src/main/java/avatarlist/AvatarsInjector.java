package avatarlist;

import avatars.AvatarSelectionFragment;

/**
 * Implemented by the fragment component; fills the injected fields of the avatar list.
 */
public interface AvatarsInjector {
    void injectAvatarsFragment(AvatarSelectionFragment fragment);
}
