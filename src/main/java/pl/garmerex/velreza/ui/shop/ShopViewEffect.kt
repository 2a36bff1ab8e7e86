/*
 * One-time effects that ShopActivity applies to itself, each opening a different dialog fragment.
 * In each apply, newInstance and getTag resolve on the fragment's companion object, while
 * showDialog runs with the activity as its receiver.
 */
package pl.garmerex.velreza.ui.shop

import app.analytics.showDialog
import app.avatar.Avatar
import app.avatar.AvatarPurchasedFragment
import app.common.ViewModifier
import dialogs.CloseDialogFragment
import dialogs.CopyDialogFragment

sealed class ShopViewEffect : ViewModifier<ShopActivity> {

  object ShowErrorNoInternetDialog : ShopViewEffect() {
    override fun apply(view: ShopActivity) = view.run {
      with(CloseDialogFragment) {
        showDialog(newInstance(), getTag())
      }
    }
  }

  object ShowSubscriptionWarningDialog : ShopViewEffect() {
    override fun apply(view: ShopActivity) = view.run {
      with(CopyDialogFragment) {
        showDialog(newInstance(), getTag())
      }
    }
  }

  /**
   * Only this effect carries data: the purchased avatar is passed to the dialog's newInstance.
   */
  data class ShowAvatarPurchasedDialog(val purchasedAvatar: Avatar) : ShopViewEffect() {
    override fun apply(view: ShopActivity) = view.run {
      with(AvatarPurchasedFragment) {
        showDialog(newInstance(purchasedAvatar), getTag())
      }
    }
  }
}
