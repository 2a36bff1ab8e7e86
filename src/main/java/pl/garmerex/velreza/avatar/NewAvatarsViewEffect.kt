/*
 * Defines the one-shot actions for the new-avatars dialog. One only dismisses the dialog. The
 * other first opens the shop on its avatars tab and then dismisses.
 */
package pl.garmerex.velreza.avatar

import app.avatar.NewAvatarsFragment
import app.common.ViewModifier
import pl.garmerex.velreza.ui.shop.ShopTab

sealed class NewAvatarsViewEffect : ViewModifier<NewAvatarsFragment> {
    object CloseDialog : NewAvatarsViewEffect() {
        override fun apply(view: NewAvatarsFragment) {
            view.dismissAllowingStateLoss()
        }
    }

    object OpenShop : NewAvatarsViewEffect() {
        override fun apply(view: NewAvatarsFragment) {
            view.navigationController.openShop(ShopTab.AVATARS)
            view.dismissAllowingStateLoss()
        }
    }
}
