/*
 * Defines the one-shot UI effects that the online RTS game screen applies to its activity. Each
 * subclass implements apply to drive board animations, dialogs, the snack bar, timer scaling or
 * avatar and info-icon animations. Many effects call back into view.viewModel, so dialog buttons,
 * snack bar actions and finished board animations all feed the next step back to the view model.
 * PlayOpponentInfoAnimation stores its animator on the activity, and StopOpponentInfoAnimation
 * later cancels that same field and resets the icon's scale.
 */
package pl.garmerex.velreza.online.rts

import android.os.Handler
import android.os.Looper
import app.analytics.animatePulse
import app.analytics.showDialog
import app.common.ViewModifier
import app.gameover.ui.OnlineGameEndDialog
import app.online.ConfirmDialogFragment
import velreza.elo.unlock.UnlockEloDialogFragment
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.game.gameover.GameEndOutcome
import rewards.RewardPack
import snackbar.SnackBarState
import ui.error.ErrorDialogFragment
import ui.fragment.IdCardDialogFragment
import ui.hilt.fragment.InjectableFragment

/**
 * Every effect is a ViewModifier over the activity, so one apply(view) call carries out the whole
 * effect, and the sealed hierarchy keeps the set of effects closed to this file.
 */
sealed class RtsOnlineGameViewEffect : ViewModifier<RtsOnlineGameActivity> {

    data class MovePieceAnimation(
        val from: Int,
        val to: Int
    ) : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            // The model update and the next queued action are handed to animateMove as its
            // callback rather than run here, so the board state is changed from the animation's
            // completion path and not before it starts.
            view.viewBinding.boardView.animateMove(from, to) {
                view.viewModel.movePiece(from, to)
                view.viewModel.processActions()
            }
        }
    }

    data class CapturePieceAnimation(
        val from: Int
    ) : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            view.viewBinding.boardView.animateCapture(from)
            // Unlike the move effect, the capture advances the action queue right after starting
            // its animation, without waiting for it to end.
            view.viewModel.processActions()
        }
    }

    data class ShowOnlineGameEndDialog(
        val roomId: String,
        val eloUnlocked: Boolean,
        val gameEnding: GameEndOutcome,
        val rewardPacks: List<RewardPack>,
        val bonusPacks: List<RewardPack>
    ) : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            val dialog = OnlineGameEndDialog.newInstance(
                roomId,
                gameEnding,
                eloUnlocked,
                rewardPacks,
                bonusPacks
            )
            // Closing the end dialog is what asks the view model to finish the game; showing it
            // alone does not.
            dialog.onGameEndClosed = { view.viewModel.requestGameFinish() }

            view.showDialog(dialog, OnlineGameEndDialog.tag)
        }
    }

    object ShowSurrenderDialog : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            ConfirmDialogFragment.newInstance().let {
                // Surrender is bound to the confirm action, so nothing is sent until the player
                // confirms in the dialog.
                it.confirmAction = { view.viewModel.surrender() }
                view.showDialog(it, ConfirmDialogFragment.TAG)
            }
        }
    }

    object Exit : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            val mainHandler = Handler(Looper.getMainLooper())
            // Posting defers openMenuFinishing to a later main-thread message, so it runs after this
            // apply call returns and always on the main thread, whichever thread apply was called
            // from.
            mainHandler.post {
                exitGame(view)
            }
        }

        private fun exitGame(view: RtsOnlineGameActivity) {
            view.navigationController.openMenuFinishing()
        }
    }

    object ShowDrawPropositionConfirmationDialog : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            InjectableFragment.newInstance().let {
                // The draw proposal is bound to dismissAction, so it goes out when that action
                // fires, not when the dialog is shown.
                it.dismissAction = { view.viewModel.proposeDraw() }
                view.showDialog(it, InjectableFragment.getTag())
            }
        }
    }

    object ShowDrawPropositionSnackBar : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            // The state is set before the actions and show, so the bar appears with the draw text
            // and both buttons; positive accepts the opponent's draw and negative rejects it.
            view.snackBar.updateState(
                SnackBarState(
                    R.string.rts_online_draw_proposition_text,
                    R.string.rts_online_draw_proposition_positive_button,
                    R.string.rts_online_draw_proposition_negative_button
                )
            )
            view.snackBar.setPositiveAction { view.viewModel.acceptDraw() }
            view.snackBar.setNegativeAction { view.viewModel.rejectDraw() }
            view.snackBar.show()
        }
    }

    object HideDrawPropositionSnackBar : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            // Hides the bar whatever state it holds, which also clears a pending draw proposal
            // from view.
            view.snackBar.hide()
        }
    }

    object ShowDrawPropositionRejectedSnackBar : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            // The state is replaced and the positive action emptied, so its button only hides the
            // snack bar and no earlier draw action runs from here.
            view.snackBar.updateState(
                SnackBarState(R.string.rts_online_draw_proposition_rejected_text, R.string.action_ok)
            )
            view.snackBar.setPositiveAction {}
            view.snackBar.show()
        }
    }

    data class ShowErrorCodeDialog(
        val errorCode: Int,
        val allowRetry: Boolean = true,
        val showX: Boolean = false,
        val allowExit: Boolean = true
    ) : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            val errorDialog = ErrorDialogFragment.newInstance(
                errorCode,
                allowRetry,
                allowExit,
                showX
            )
            // Retry rejoins the match and resign requests exit, both passing true; whether those
            // buttons are offered is decided by allowRetry and allowExit.
            errorDialog.onRetryClick = { view.viewModel.rejoinMatch(true) }
            errorDialog.onResignClick = { view.viewModel.requestExit(true) }
            view.showDialog(errorDialog, ErrorDialogFragment.TAG)
        }
    }

    data class PlayScaleTimerUpAnimation(
        val myTimer: Boolean
    ) : RtsOnlineGameViewEffect() {
        override fun apply(view: RtsOnlineGameActivity) {
            val binding = view.viewBinding
            // myTimer picks the player's own timer view when true and the opponent's otherwise;
            // this effect restores full size after a scale down.
            val animatedView = if (myTimer) binding.myTimerView else binding.opponentTimerView
            animatedView.animate().scaleX(1.0F).scaleY(1.0F).start()
        }
    }

    data class PlayScaleTimerDownAnimation(
        val myTimer: Boolean
    ) : RtsOnlineGameViewEffect() {
        override fun apply(view: RtsOnlineGameActivity) {
            val binding = view.viewBinding
            val animatedView = if (myTimer) binding.myTimerView else binding.opponentTimerView
            // Shrinks the chosen timer to 0.8 of its size; PlayScaleTimerUpAnimation returns it to
            // 1.0.
            animatedView.animate().scaleX(0.8F).scaleY(0.8F).start()
        }
    }

    object PlayUserAvatarAnimation : RtsOnlineGameViewEffect() {
        override fun apply(view: RtsOnlineGameActivity) {
            view.viewBinding.myAvatarView.playAnimation()
        }
    }

    object PlayOpponentAvatarAnimation : RtsOnlineGameViewEffect() {
        override fun apply(view: RtsOnlineGameActivity) {
            view.viewBinding.opponentAvatarView.playAnimation()
        }
    }

    object PlayOpponentInfoAnimation : RtsOnlineGameViewEffect() {
        override fun apply(view: RtsOnlineGameActivity) {
            val iconView = view.viewBinding.opponentInfoIconView
            // The animator is kept on the activity so StopOpponentInfoAnimation can reach and
            // cancel it later.
            view.animator = iconView.animatePulse(1300)
            view.animator?.start()
        }
    }

    object StopOpponentInfoAnimation : RtsOnlineGameViewEffect() {
        override fun apply(view: RtsOnlineGameActivity) {
            // The safe call covers the case where no pulse was ever started, and the scale is
            // reset by hand because cancelling can leave the icon at a mid-pulse size.
            view.animator?.cancel()
            view.viewBinding.opponentInfoIconView.let {
                it.scaleX = 1F
                it.scaleY = 1F
            }
        }
    }

    data class ShowPlayerInfoDialog(
        val onlineId: String
    ) : RtsOnlineGameViewEffect() {

        override fun apply(view: RtsOnlineGameActivity) {
            // The dialog is tagged with the class name and given the opponent's online id to show
            // their card.
            view.showDialog(
                IdCardDialogFragment.newInstance(onlineId),
                IdCardDialogFragment.className
            )
        }
    }

    data class ShowEloProgressDialog(
        val currentValue: Int,
        val rulesNotation: String
    ) : RtsOnlineGameViewEffect() {
        override fun apply(view: RtsOnlineGameActivity) {
            // The dialog receives the current value and the rules notation to show progress toward
            // unlocking rating.
            view.showDialog(
                UnlockEloDialogFragment.newInstance(currentValue, rulesNotation),
                UnlockEloDialogFragment.tag
            )
        }
    }
}
