/*
 * One-shot actions for the game screen, each carrying the data it needs and acting on a
 * GameActivity in apply. Each one drives the activity's board view, its navigation controller or
 * its dialog helper. Several effects hand control back to the view model from animation callbacks
 * or dialog dismiss listeners (onMoveMade, onUndoUpdated, openGameEndIfOver, resetViewState), so
 * the next step runs only after the board or dialog has finished. Board effects use the
 * velrezaBoard view from the activity's view binding, so that binding must exist before they run.
 */
package pl.garmerex.velreza.ui.game

import app.rateapp.RateAppView
import com.google.android.gms.ads.AdRequest
import app.restartgame.RestartGameFragmentComponent
import app.common.ViewModifier
import rewards.RewardPack
import app.analytics.Preferences
import app.analytics.showDialog
import rules.Rules
import ui.hilt.surprise.StateFragmentTarget
import ui.hilt.surprise.SurpriseFragmentTarget
import pl.garmerex.velreza.ui.GameActivity
import pl.garmerex.velreza.ui.restartgame.RestartReason
import pl.garmerex.velreza.ui.shop.ShopTab
import treasure.fragment.NoTreasureDialogFragment
import app.base.GameSession
import dialogs.CloseDialogFragment
import dialogs.GameMenuDialogFragment
import ui.gamestate.GameEndData
import app.gameend.GameEndFragment

/**
 * Sealed, so a when expression used as a value must cover every subclass; each subclass implements
 * apply from ViewModifier against the activity.
 */
sealed class GameViewEffect : ViewModifier<GameActivity> {

    data class Move(
        private val move: pl.garmerex.velreza.moves.Move
    ) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            // Only a CORRECT move is animated; any other status does nothing, so onMoveMade is not
            // called for it.
            if (move.status == pl.garmerex.velreza.moves.Move.MoveStatus.CORRECT) {
                // The board animates the move and passes its result back to onMoveMade through the
                // callback's it.
                view.viewBinding.velrezaBoard.startMove(move) { view.viewModel.onMoveMade(it) }
            }
        }
    }

    data class UndoMoves(private val moves: List<pl.garmerex.velreza.moves.Move>) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            // onUndoUpdated is called from the animation's callback, so the view model learns of
            // the undo only when the board calls back.
            view.viewBinding.velrezaBoard.playUndoAnimation(moves) { view.viewModel.onUndoUpdated() }
        }
    }

    object RestartGame : GameViewEffect() {
        /**
         * Restarts inside the current activity through the view model, unlike PlayNextLevel, which
         * opens a game through navigation.
         */
        override fun apply(view: GameActivity) {
            // A new game, not the saved one.
            view.viewModel.start(false)
        }
    }

    data class PlayNextLevel(private val opponentType: String) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.navigationController.openGame(opponentType, false, true, true)
        }
    }

    data class GameSetup(private val game: GameSession) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            // Order matters: the selection animation and style are set before setGame, and
            // requestLayout comes last so the board is measured again with the new game loaded.
            view.viewBinding.velrezaBoard.loadSelectionAnimation(view)
            // The board picker is read from Preferences on each call, so a changed preference
            // takes effect here or in UpdateBoardStyle.
            view.viewBinding.velrezaBoard.setBoardStyle(Preferences.getBoardPicker(view), game.rules.isFirstFieldLight())
            view.viewBinding.velrezaBoard.setGame(game)
            view.viewBinding.velrezaBoard.requestLayout()
        }
    }

    data class LoadBanner(private val adRequest: AdRequest) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.bannerAd.loadAd(adRequest)
        }
    }

    object InvalidateBoard : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.viewBinding.velrezaBoard.invalidate()
        }
    }

    object OpenSettings : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.navigationController.launchSettingsForResult(view.settingsLauncher)
        }
    }

    data class OpenShop(private val shopTab: ShopTab) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.navigationController.openShop(shopTab)
        }
    }

    object ReopenApp : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.navigationController.openSplash()
        }
    }

    data class OpenGameEndDialog(
        private val gameEndData: GameEndData
    ) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.showDialog(GameEndFragment.newInstance(gameEndData), GameEndFragment.TAG, true)
        }
    }

    object OpenDrawPropositionDialog : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.showDialog(GameMenuDialogFragment.newInstance(), GameMenuDialogFragment.getTag())
        }
    }

    object OpenRateAppQuestionDialog : GameViewEffect() {
        override fun apply(view: GameActivity) {
            val rateAppFragment = RateAppView.newInstance()
            // Closing the rate question leads to openGameEndIfOver, so the game-end dialog can
            // follow once this dialog is dismissed.
            rateAppFragment.setOnDismiss { view.viewModel.openGameEndIfOver() }
            view.showDialog(rateAppFragment, RateAppView.tag)
        }
    }

    data class OpenSurpriseNotReadyDialog(
        private val leftTimeFormatted: String
    ) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            val dialog = SurpriseFragmentTarget.newInstance(leftTimeFormatted)
            // Dismissal resets the view state, so the same request can open the dialog again
            // later.
            dialog.setOnDismiss { view.viewModel.resetViewState() }
            view.showDialog(dialog, SurpriseFragmentTarget.getTag())
        }
    }

    object OpenSurpriseDialog : GameViewEffect() {
        override fun apply(view: GameActivity) {
            val dialog = StateFragmentTarget.newInstance()
            // The claimed coin amount reaches the view model only through this callback, when the
            // dialog calls onClaimed.
            dialog.onClaimed = { coins -> view.viewModel.claimSurpriseReward(coins) }
            view.showDialog(dialog, StateFragmentTarget.getTag())
        }
    }

    data class OpenRestartGameDialog(
        private val restartGameReason: RestartReason,
        private val opponentType: String
    ) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            val dialog = RestartGameFragmentComponent.create(restartGameReason, opponentType)
            // As with the surprise dialog, dismissal resets the view state whether or not a
            // restart was chosen.
            dialog.setOnDismiss { view.viewModel.resetViewState() }
            view.showDialog(dialog, RestartGameFragmentComponent.tag, true)
        }
    }

    data class UpdateBoardStyle(private val rules: Rules) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.viewBinding.velrezaBoard.setBoardStyle(Preferences.getBoardPicker(view), rules.isFirstFieldLight())
            // The style is set before the pieces are refreshed, so the pieces redraw with the new
            // style.
            view.viewBinding.velrezaBoard.refreshPiecesStyle()
        }
    }

    object ShowErrorNoInternetDialog : GameViewEffect() {
        override fun apply(view: GameActivity) {
            view.showDialog(CloseDialogFragment.newInstance(), CloseDialogFragment.TAG)
        }
    }

    data class ShowNotEnoughTreasureDialog(
        private val rewardPack: RewardPack,
        private val onDialogDismissed: () -> Unit
    ) : GameViewEffect() {
        override fun apply(view: GameActivity) {
            val dialog = NoTreasureDialogFragment.newInstance(rewardPack)
            // The dismiss action comes from whoever built this effect, not from the view model as
            // with the other dialogs, so the caller decides what follows.
            dialog.setOnDismiss(onDialogDismissed)
            view.showDialog(dialog,
                NoTreasureDialogFragment.TAG,
                true
            )
        }
    }

    object BackToNewGame: GameViewEffect() {
        override fun apply(view: GameActivity) {
            // Leaves through navigationController.finishActivity instead of restarting in place as
            // RestartGame does.
            view.navigationController.finishActivity()
        }
    }
}
