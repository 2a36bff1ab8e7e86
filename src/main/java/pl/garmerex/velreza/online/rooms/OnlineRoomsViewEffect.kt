/*
 * Describes one-shot actions that the online rooms screen performs on OnlineRoomsActivity, each
 * carrying its own inputs. Every subclass implements apply in one of three ways: it scrolls or
 * animates a view from viewBinding, shows a dialog fragment under a tag through showFragment, or
 * hands navigation to navigationController. The effects keep no state between calls, and nothing
 * here depends on the order they are applied. Most effects with parameters are data classes, so
 * their equality comes from their fields; OpenShop defines equality by hand instead.
 */
package pl.garmerex.velreza.online.rooms

import app.common.ViewModifier
import dialogs.CloseDialogFragment
import dialogs.ErrorDialogFragment
import app.analytics.showFragment
import app.online.OnlineGamePreferences
import pl.garmerex.velreza.ui.shop.ShopTab
import rewards.RewardPack
import app.rules.RulesDescriptionFragment
import treasure.fragment.NoTreasureDialogFragment
import velreza.gameupdate.GameUpdateDialog

sealed class OnlineRoomsViewEffect : ViewModifier<OnlineRoomsActivity> {

    /**
     * The index goes straight to smoothScrollToPosition, so it must be a position in roomsList's
     * adapter, and the list animates there rather than jumping.
     */
    data class ChangeCurrentVisibleRoom(private val currentRoomIndex: Int) : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.viewBinding.roomsList.smoothScrollToPosition(currentRoomIndex)
        }
    }

    data class ShowRulesDescription(private val rulesType: String) : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.showFragment(
                    fragment = RulesDescriptionFragment.newInstance(rulesType),
                    tag = RulesDescriptionFragment.className
            )
        }
    }

    object PlayUserAvatarAnimation : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.viewBinding.profileView.playAnimation()
        }
    }

    /**
     * Both values are forwarded unchanged and in this order, so the receiver defines what
     * playerCountryPosition holds.
     */
    data class OpenPlayersMatching(
            private val preferences: OnlineGamePreferences,
            private val playerCountryPosition: String
    ) : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.navigationController.openOnlinePlayersMatching(
                    preferences, playerCountryPosition
            )
        }
    }

    object ShowGameUpdateRequired : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.showFragment(
                    fragment = GameUpdateDialog.newInstance(),
                    tag = GameUpdateDialog.TAG
            )
        }
    }

    /**
     * The code is passed through to the dialog factory unchanged, so the dialog decides how the
     * number is shown.
     */
    data class ShowErrorCode(private val errorCode: Int) : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.showFragment(
                    fragment = ErrorDialogFragment.newInstance(errorCode),
                    tag = ErrorDialogFragment.getTag()
            )
        }
    }

    /**
     * uiVariant is not read here; it only travels into NoTreasureDialogFragment.newInstance
     * together with the pack.
     */
    data class ShowNotEnoughTreasureDialog(
            private val rewardPack: RewardPack,
            private val uiVariant: Long
    ) : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.showFragment(
                    fragment = NoTreasureDialogFragment.newInstance(rewardPack, uiVariant),
                    tag = NoTreasureDialogFragment.TAG
            )
        }
    }

    object OpenProfileSetup : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            // Set-up in registration mode in place of the rooms, which it opens again when saved.
            view.navigationController.openProfileSetupWithEffect()
        }
    }

    object OpenUserProfile : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.navigationController.openUserProfile()
        }
    }

    /**
     * roomId comes first and rulesType second, matching the order openCountryRanking is called
     * with.
     */
    data class OpenCountryRanking(
            private val roomId: String,
            private val rulesType: String
    ) : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            view.navigationController.openCountryRanking(roomId, rulesType)
        }
    }

    /**
     * The tag is the same one ShowErrorCode uses, so a lookup by that tag cannot tell which of the
     * two dialogs is on screen.
     */
    object ShowErrorNoInternetConnection : OnlineRoomsViewEffect() {
        override fun apply(view: OnlineRoomsActivity) {
            // Shown under the error dialog's tag
            view.showFragment(
                    fragment = CloseDialogFragment.newInstance(),
                    tag = ErrorDialogFragment.getTag()
            )
        }
    }

    class OpenShop(private val tab: ShopTab) : OnlineRoomsViewEffect() {

        override fun apply(view: OnlineRoomsActivity) {
            view.navigationController.openShop(tab)
        }

        /**
         * Tabs are compared by reference (===), so two OpenShop values are equal only when they
         * hold the very same ShopTab instance; hashCode still delegates to tab.hashCode().
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenShop) return false
            return tab === other.tab
        }

        override fun hashCode(): Int = tab.hashCode()

        override fun toString(): String = "OpenShop(tab=$tab)"
    }
}
