/*
 * Runs an onboarding board lesson: board touches, hint and undo clicks and back presses go to the
 * view model, and its state and one-off effects come back through two observers. renderState
 * passes each new board to the board view. handleViewEffect sends each effect to a private helper
 * that animates pieces, drives the Edgar view, the tutorial pointer, the buttons, ribbons and
 * confetti, or navigates. The move and capture helpers call back into the view model when they
 * finish, so it can wait for animations before its next step.
 */
package pl.garmerex.velreza.onboarding

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import databinding.OnboardingBinding
import extensions.putExtras
import extensions.setBoosterListener
import app.analytics.showDialog
import gamestate.OnboardingState
import javax.inject.Inject
import navigation.NavigationController
import overlay.TutorialController
import particles.ConfettiBuilder
import pl.garmerex.velreza.R
import pl.garmerex.velreza.newgame.NewGameActivity
import pl.garmerex.velreza.online.rts.Piece

class OnboardingActivity : OnboardingBaseActivity() {

    override val viewModel by viewModels<OnboardingViewModel>()

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var tutorial: TutorialController

    /**
     * Set in onCreate before the observers are registered, so every render and effect handler can
     * rely on it being initialized.
     */
    lateinit var viewBinding: OnboardingBinding

    companion object {

        private const val KEY_RULES_TYPE = "key_rules_type"

        /**
         * The rules type travels as a string extra under KEY_RULES_TYPE.
         */
        fun createIntent(context: Context, rulesType: String) = Intent(context, OnboardingActivity::class.java).putExtras {
            putString(KEY_RULES_TYPE, rulesType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = OnboardingBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // INVISIBLE rather than GONE keeps the buttons' layout space, so revealing them later does
        // not shift the rest of the screen.
        viewBinding.buttons.run {
            undoButtonContainer.visibility = View.INVISIBLE
            hintButtonContainer.visibility = View.INVISIBLE
        }

        viewBinding.boardView.setOnTouchBoardListener { event, fieldIndex ->
            viewModel.onBoardTouch(event, fieldIndex)
        }

        // One-shot handler: the first click reports the hint, hides the tutorial pointer and then
        // swaps in an empty listener.
        viewBinding.buttons.hint.setBoosterListener(true) {
            viewModel.onHintClicked()
            tutorial.hide()
            // Further clicks are ignored once the hint was used
            viewBinding.buttons.hint.setBoosterListener { }
        }

        // Same one-shot pattern as the hint button, reporting an undo instead.
        viewBinding.buttons.undo.setBoosterListener(true) {
            viewModel.onUndoClicked()
            tutorial.hide()
            // Further clicks are ignored once the undo was used
            viewBinding.buttons.undo.setBoosterListener { }
        }

        // Back presses always go to the view model, which decides what happens, for example by
        // emitting ShowExitPopup.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })

        // Both observers are bound to this activity's lifecycle, and they are registered last so
        // that all views and listeners are already set up.
        viewModel.state.observe(this) { renderState(it) }
        viewModel.effects.observe(this) { handleViewEffect(it) }
    }

    override fun renderState(state: OnboardingState) {
        super.renderState(state)
        viewBinding.boardView.setBoard(state.board)
    }

    override fun handleViewEffect(effect: OnboardingViewEffect) {
        super.handleViewEffect(effect)
        when (effect) {
            is OnboardingViewEffect.ShowPieceAnimation -> showPieceAnimation(effect.piece)
            is OnboardingViewEffect.CapturePieceAnimation -> showCapturedPiece(effect.from)
            is OnboardingViewEffect.MovePieceAnimation -> movePiece(effect.from, effect.to)

            is OnboardingViewEffect.ShowEdgar -> showEdgar(getString(effect.messageResId))
            is OnboardingViewEffect.UpdateEdgarMessage -> updateEdgarMessage(getString(effect.messageResId))
            OnboardingViewEffect.HideEdgar -> hideEdgar()

            OnboardingViewEffect.StartLesson -> startLesson()
            OnboardingViewEffect.CompleteLesson -> completeLesson()

            OnboardingViewEffect.ShowHintButton -> showHintButton()
            OnboardingViewEffect.ShowUndoButton -> showUndoButton()
            is OnboardingViewEffect.ShowPointer -> showPointer(effect.fieldIndex)
            OnboardingViewEffect.HidePointer -> hidePointer()

            OnboardingViewEffect.OpenNewGame -> openNewGame()
            OnboardingViewEffect.ShowExitPopup -> showExitPopup()
        }
    }

    private fun loadButtonAnimation() = AnimationUtils.loadAnimation(this, R.anim.animation_hint_pop_up)

    private fun showEdgar(message: String) {
        viewBinding.edgar.handle(EdgarViewState.ShowEdgarState(message))
    }

    private fun updateEdgarMessage(message: String) {
        viewBinding.edgar.handle(EdgarViewState.UpdateEdgarMessageState(message))
    }

    private fun hideEdgar() {
        viewBinding.edgar.handle(EdgarViewState.HideEdgarState)
    }

    private fun showPointer(fieldIndex: Int) {
        // Field size is taken as one eighth of the board width. For example, an 800 px board gives
        // 100 px fields, so the pointer lands 50 px below the field position.
        val fieldOffset = viewBinding.boardView.width / 8
        val boardRect = Rect()
        viewBinding.boardView.getGlobalVisibleRect(boardRect)
        // fieldPosition is combined with the board's global left and top to turn board-relative
        // coordinates into screen coordinates for the overlay.
        val (x, y) = viewBinding.boardView.fieldPosition(fieldIndex)
        // Pointer is shifted down by half a field
        tutorial.showAt(
            x = boardRect.left + x,
            y = boardRect.top + y + (fieldOffset / 2),
        )
    }

    /**
     * Reveals undo with a pop-up animation, then points the tutorial at the centre of its
     * on-screen bounds after a delay of 400. The rect named boardRect actually holds the button's
     * bounds.
     */
    private fun showUndoButton() {
        viewBinding.buttons.run {
            undoButtonContainer.visibility = View.VISIBLE
            undo.startAnimation(loadButtonAnimation())
            val boardRect = Rect()
            undo.getGlobalVisibleRect(boardRect)
            tutorial.showAt(
                x = boardRect.exactCenterX(),
                y = boardRect.exactCenterY(),
                delay = 400,
            )
        }
    }

    /**
     * Mirrors showUndoButton for the hint button.
     */
    private fun showHintButton() {
        viewBinding.buttons.run {
            hintButtonContainer.visibility = View.VISIBLE
            hint.startAnimation(loadButtonAnimation())
            val boardRect = Rect()
            hint.getGlobalVisibleRect(boardRect)
            tutorial.showAt(
                x = boardRect.exactCenterX(),
                y = boardRect.exactCenterY(),
                delay = 400,
            )
        }
    }

    /**
     * Hides only while the tutorial is active.
     */
    private fun hidePointer() {
        if (tutorial.isActive) {
            tutorial.hide()
        }
    }

    private fun movePiece(from: Int, to: Int) {
        // When the animation ends, the move is reported first and the animation end second.
        viewBinding.boardView.animateMove(from, to) {
            viewModel.onPieceMoved(from, to)
            viewModel.onAnimationFinished()
        }
    }

    private fun showPieceAnimation(piece: Piece) {
        // The "scale" property is animated by name on the piece from 0 to 1. The overshoot
        // interpolator makes it briefly grow past 1 before settling.
        val scaleAnimator = ObjectAnimator.ofFloat(piece, "scale", 0.0f, 1.0f).apply {
            interpolator = OvershootInterpolator()
        }

        // The piece is drawn by the board view, so every animation frame must invalidate the board
        // to become visible.
        scaleAnimator.addUpdateListener {
            viewBinding.boardView.invalidate()
        }

        scaleAnimator.start()
    }

    /**
     * A capture is shown by removing the piece at once, with no animation, and the view model is
     * notified in the same call.
     */
    private fun showCapturedPiece(from: Int) {
        viewBinding.boardView.removePiece(from)
        viewModel.onAnimationFinished()
    }

    /**
     * Resets the ribbons and removes them from layout so a new lesson starts without the
     * completion decoration.
     */
    private fun startLesson() {
        viewBinding.ribbonsView.run {
            reset()
            visibility = View.GONE
        }
    }

    private fun completeLesson() {
        viewBinding.ribbonsView.run {
            visibility = View.VISIBLE
            start()
        }
        startConfettiAnimations()
    }

    /**
     * Each side emits four confetti drawables. The left side uses angles -10 to 60 and the right
     * uses 190 to 120, so the two bursts mirror each other.
     */
    private fun startConfettiAnimations() {
        viewBinding.confettiLeftEmitter.run {
            emitConfetti(this, R.drawable.ic_checker_confetti_1, -10, 60)
            emitConfetti(this, R.drawable.ic_checker_confetti_3, -10, 60)
            emitConfetti(this, R.drawable.ic_checker_confetti_2, -10, 60)
            emitConfetti(this, R.drawable.ic_checker_confetti_4, -10, 60)
        }

        viewBinding.confettiRightEmitter.run {
            emitConfetti(this, R.drawable.ic_checker_confetti_1, 190, 120)
            emitConfetti(this, R.drawable.ic_checker_confetti_3, 190, 120)
            emitConfetti(this, R.drawable.ic_checker_confetti_2, 190, 120)
            emitConfetti(this, R.drawable.ic_checker_confetti_4, 190, 120)
        }
    }

    private fun emitConfetti(view: View, drawableResId: Int, startAngle: Int, endAngle: Int) {
        // Each call builds a separate emitter for one drawable, so the four bursts per side run
        // independently.
        ConfettiBuilder(this, 30, drawableResId, 2500)
            .setSpeedRange(0.1f, 0.3f, startAngle, endAngle)
            .setRotation(360f)
            .setDuration(1500)
            .setAcceleration(0.0002f, 90)
            .emit(view, 30)
    }

    private fun openNewGame() {
        // Opens the new game screen for a result, flagged as still part of onboarding.
        navigationController.open(forResult = true, NewGameActivity.createIntent(this@OnboardingActivity, stillOnboarding = true))
    }

    private fun showExitPopup() {
        val exitDialog = OnboardingExitDialog.newInstance()
        // Confirming exit in the dialog navigates back. The dialog is shown under its TAG.
        exitDialog.setOnExitListener { navigationController.back() }
        showDialog(exitDialog, OnboardingExitDialog.TAG)
    }
}
