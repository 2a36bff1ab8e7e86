package app.injection

import app.avatar.AvatarViewState

/**
 * The saved avatar shown by the profile-updated dialog.
 */
data class ProfileUpdatedViewState(val avatarViewState: AvatarViewState)
