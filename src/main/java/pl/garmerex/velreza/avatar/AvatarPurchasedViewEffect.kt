/*
 * Defines the one-shot actions that the purchased-avatar dialog runs against its fragment. Each
 * action ends with dismissAllowingStateLoss, so the dialog can close even after the fragment's
 * state has been saved.
 */
package pl.garmerex.velreza.avatar

import app.avatar.Avatar
import app.avatar.AvatarPurchasedFragment
import app.common.ViewModifier

sealed class AvatarPurchasedViewEffect : ViewModifier<AvatarPurchasedFragment> {
    object CloseDialog : AvatarPurchasedViewEffect() {
        override fun apply(view: AvatarPurchasedFragment) {
            view.dismissAllowingStateLoss()
        }
    }

    data class OpenSetupProfile(
        private val purchasedAvatar: Avatar,
        private val editProfile: Boolean,
    ) : AvatarPurchasedViewEffect() {
        override fun apply(view: AvatarPurchasedFragment) {
            // Logged-in users get plain profile setup. Everyone else gets the variant with the
            // effect, outside edit mode.
            if (editProfile) {
                view.navigationController.openProfileSetup(purchasedAvatar)
            } else {
                view.navigationController.openProfileSetupWithEffect(purchasedAvatar)
            }
            // Runs after either branch, so the dialog closes whichever profile setup screen was
            // requested.
            view.dismissAllowingStateLoss()
        }
    }
}
