/*
 * Holds the one-shot effect for the profile-updated dialog. Applying CloseDialog makes the view's
 * navigation controller finish the activity.
 */
package pl.garmerex.velreza.online.profilesetup.update

import app.common.ViewModifier
import app.injection.ProfileUpdatedFragment

sealed class ProfileUpdatedViewEffect : ViewModifier<ProfileUpdatedFragment> {

    object CloseDialog : ProfileUpdatedViewEffect() {
        override fun apply(view: ProfileUpdatedFragment) = view.navigationController.finishActivity()
    }
}
