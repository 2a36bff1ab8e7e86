/*
 * One-shot UI commands that the matching view model sends and the activity carries out by calling
 * apply on itself. Each subtype does one of three things: calls the injected navigator, shows a
 * dialog fragment, or changes views through the binding. Objects carry no data, and data classes
 * hold the payload their action needs.
 */
package pl.garmerex.velreza.online.playersmatching

import android.widget.Toast
import androidx.core.view.isVisible
import app.common.ViewModifier
import dialogs.CloseDialogFragment
import dialogs.ErrorDialogFragment
import app.analytics.showFragment
import app.online.OnlineGamePreferences
import pl.garmerex.velreza.online.network.data.RtsConfig
import treasure.fragment.WalletViewState

sealed class OnlinePlayersMatchingViewEffect :
    ViewModifier<OnlinePlayersMatchingActivity> {
    object BackToRooms : OnlinePlayersMatchingViewEffect() {
        override fun apply(view: OnlinePlayersMatchingActivity) {
            view.navigationController.finishActivity()
        }
    }

    object PlayUserAvatarAnimation : OnlinePlayersMatchingViewEffect() {
        override fun apply(view: OnlinePlayersMatchingActivity) {
            with(view.viewBinding) {
                playerAvatar.playAnimation()
            }
        }
    }

    object PlayOpponentAvatarAnimation : OnlinePlayersMatchingViewEffect() {
        override fun apply(view: OnlinePlayersMatchingActivity) {
            with(view.viewBinding) {
                opponentAvatar.playAnimation()
            }
        }
    }

    object ShowNoInternetConnectionDialog : OnlinePlayersMatchingViewEffect() {
        override fun apply(view: OnlinePlayersMatchingActivity) {
            // The dialog is added under the tag from CloseDialogFragment.getTag.
            view.showFragment(CloseDialogFragment.newInstance(), CloseDialogFragment.getTag())
        }
    }

    /**
     * The error code is handed to the error dialog as it is.
     */
    data class ShowErrorCodeDialog(private val errorCode: Int) :
        OnlinePlayersMatchingViewEffect() {
        override fun apply(view: OnlinePlayersMatchingActivity) {
            view.showFragment(
                ErrorDialogFragment.newInstance(errorCode),
                ErrorDialogFragment.getTag()
            )
        }
    }

    /**
     * Shows a fixed toast using the application context, then sends the user to profile setup
     * through the navigator.
     */
    object RecreateProfile : OnlinePlayersMatchingViewEffect() {
        override fun apply(view: OnlinePlayersMatchingActivity) {
            with(view.viewBinding) {
                Toast.makeText(
                    view.applicationContext, "Save your profile again",
                    Toast.LENGTH_LONG
                ).show()
                view.navigationController.openProfileSetupWithEffect()
            }
        }
    }

    /**
     * Forwards the game preferences and RTS configuration unchanged to the navigator, which opens
     * the game.
     */
    data class OpenRtsOnlineGame(
        private val preferences: OnlineGamePreferences,
        private val rtsConfig: RtsConfig,
    ) : OnlinePlayersMatchingViewEffect() {
        override fun apply(view: OnlinePlayersMatchingActivity) {
            view.navigationController.openRtsGame(preferences, rtsConfig)
        }
    }

    /**
     * Makes the reward coin view visible and animates it to the given wallet state, and also
     * reveals the gold icon.
     */
    data class ShowGoldAnimation(private val coinsViewState: WalletViewState) :
        OnlinePlayersMatchingViewEffect() {
        override fun apply(view: OnlinePlayersMatchingActivity) {
            with(view.viewBinding) {
                rewardCoinsView.isVisible = true
                rewardCoinsView.animateToState(coinsViewState)
                rewardGoldIcon.isVisible = true
                // alphaBy adds 1 to the current alpha over 300 ms, so an icon starting at alpha 0
                // fades fully in.
                rewardGoldIcon.animate()
                    .alphaBy(1F)
                    .apply { duration = 300 }
                    .start()
            }
        }
    }
}
