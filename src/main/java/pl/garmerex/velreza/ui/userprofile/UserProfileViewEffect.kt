/*
 * Navigation effects for the profile screen; each is a singleton whose apply calls one
 * navigationController method on the given activity.
 */
package pl.garmerex.velreza.ui.userprofile

import app.common.ViewModifier

sealed class UserProfileViewEffect : ViewModifier<UserProfileActivity> {
    object OpenEditProfile : UserProfileViewEffect() {
        override fun apply(view: UserProfileActivity) {
            view.navigationController.openProfileSetup()
        }
    }

    object OpenOnline : UserProfileViewEffect() {
        override fun apply(view: UserProfileActivity) {
            view.navigationController.openOnlineRooms()
        }
    }
}
