/*
 * Runs an online arena match screen. It forwards board touches, button taps and back presses to
 * RtsOnlineGameViewModel, redraws the views from each RtsOnlineGameState it emits, and turns each
 * one-shot RtsOnlineGameViewEffect into an animation, dialog, snackbar, banner load or navigation.
 * State and effects arrive on two LiveData streams observed with the activity as lifecycle owner,
 * and each is passed to the base class before the handling here. Board animations report back to
 * the view model when done, so it can wait for them before advancing. The banner controller is
 * attached in onCreate, then paused, resumed and destroyed with the activity.
 */
package pl.garmerex.velreza.tournaments.arena.ui.arenagame

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.OvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdRequest
import navigation.NavigationController
import snackbar.SnackBarConfig
import snackbar.SnackBarController
import errordialog.ErrorDialog
import drawproposal.DrawProposalDialog
import onlinegame.OnlineGamePreferences
import onlinegame.SurrenderDialog
import results.GameResult
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.online.rts.Piece
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewModel
import pl.garmerex.velreza.online.rts.RtsOnlineGameState
import pl.garmerex.velreza.online.rts.idcard.PlayerInfoDialog
import pl.garmerex.velreza.tournaments.arena.ui.dialog.arenasummary.ArenaSummaryDialog
import databinding.ArenaGameBinding
import ads.BannerAdController
import extensions.animateBlink
import extensions.setDebouncedClick
import app.analytics.setEnabledWithAlpha
import app.analytics.showDialog
import extensions.withExtras

class ArenaGameActivity : ArenaGameBaseActivity() {

    companion object {
        /**
         * The two parcelables are stored under fixed string keys, and the side that reads them
         * must use exactly the same keys.
         */
        fun createIntent(
            context: Context,
            preferences: OnlineGamePreferences,
            rtsConfig: RtsConfig,
        ): Intent {
            return Intent(context, ArenaGameActivity::class.java).withExtras {
                putParcelable("extra_rts_online_preferences", preferences)
                putParcelable("extra_rts_config", rtsConfig)
            }
        }
    }

    /**
     * viewModels() scopes the instance to this activity so it survives configuration changes;
     * overriding the base property lets the base class use the same instance.
     */
    override val viewModel: RtsOnlineGameViewModel by viewModels()

    lateinit var viewBinding: ArenaGameBinding
    /**
     * These lateinit fields must be assigned before onCreate reaches setupBanner and before any
     * effect uses them, since reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationController: NavigationController
    lateinit var snackBar: SnackBarController
    lateinit var bannerAd: BannerAdController
    /**
     * Holds the animator from the latest playOpponentInfoAnimation so stopOpponentInfoAnimation
     * can cancel it; it stays null until the first blink.
     */
    private var opponentInfoAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is inflated first because every observer, listener and banner step below
        // reads from it.
        viewBinding = ArenaGameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // LiveData delivers its latest value once the activity is started, so after recreation the
        // screen redraws without any extra call.
        observeViewModel()
        setupListeners()
        setupBanner()
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd.destroy()
    }

    override fun onPause() {
        super.onPause()
        bannerAd.pause()
    }

    override fun onResume() {
        super.onResume()
        bannerAd.resume()
    }

    private fun setupBanner() {
        val adSize = bannerAd.adSizeFor(this)
        bannerAd.adView().setAdSize(adSize)
        viewBinding.bannerContainer.addView(bannerAd.adView())
        bannerAd.setOnBannerEvent { viewModel.onBannerLoaded(it) }
    }

    private fun setupListeners() {
        // Each touch passes the raw event and the touched square index; the view model decides
        // what it means, and the activity changes nothing itself.
        viewBinding.board.setOnTouchBoardListener { event, index -> viewModel.onBoardTouch(event, index) }
        viewBinding.drawProposalButton.setDebouncedClick(true) { viewModel.onDrawClick() }
        viewBinding.opponentAvatar.setDebouncedClick(true) { viewModel.onOpponentAvatarClick() }
        viewBinding.userAvatar.setDebouncedClick(true) { viewModel.onUserAvatarClick() }
        viewBinding.hintButton.setDebouncedClick(true) { viewModel.onHintClick() }
        viewBinding.timerLayout.timerText.setDebouncedClick(true) { viewModel.retry(1000L) }

        // The callback is enabled from the start and bound to this activity's lifecycle, so back
        // presses never finish the activity directly; the view model decides, for example by
        // emitting Exit.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            },
        )
    }

    private fun observeViewModel() {
        viewModel.stateLiveData().observe(this) { state -> renderState(state) }
        viewModel.effectLiveData().observe(this) { effect -> handleEffect(effect) }
    }

    /**
     * Each call writes every field below from the given state, so what is shown depends only on
     * the latest state. Base rendering runs first.
     */
    protected fun renderState(state: RtsOnlineGameState) {
        super.renderBaseState(state)

        // Progress
        viewBinding.progressLayout.fullscreenProgressBar.isVisible = state.isLoading

        // Board
        viewBinding.board.setBoardState(state.board)
        viewBinding.timerLayout.root.isVisible = state.isGameActive
        // isInvisible hides the group but keeps its space in the layout, unlike isVisible, which
        // uses GONE.
        viewBinding.gameActiveGroup.isInvisible = state.isGameActive

        // Treasure
        viewBinding.treasureLayout.treasureView.isVisible = state.isTreasureVisible

        // Each avatar view receives its whole state object and draws it itself; the same pattern
        // repeats for the user side below.
        viewBinding.opponentAvatar.bind(state.opponentAvatarState)
        viewBinding.myTimerView.isVisible = state.isMyTimerVisible
        viewBinding.myTimerView.text = state.myTimerText
        viewBinding.myActionButton.isEnabled = state.isMyActionEnabled

        viewBinding.userAvatar.bind(state.userAvatarState)
        viewBinding.opponentTimerView.isVisible = state.isOpponentTimerVisible
        viewBinding.opponentTimerView.text = state.opponentTimerText
        viewBinding.opponentActionButton.isEnabled = state.isOpponentActionEnabled

        // Buttons
        viewBinding.drawProposalButton.setEnabledWithAlpha(state.isDrawProposalEnabled)
        viewBinding.hintButton.setEnabledWithAlpha(state.isHintEnabled)
        viewBinding.hintButton.isVisible = state.isHintVisible

        // Status
        viewBinding.statusText.text = state.statusText

        // Banner
        bannerAd.setVisible(state.isBannerVisible)
    }

    /**
     * Each effect is delivered once through effectLiveData. handleBaseEffect sees it first, then
     * the branch below runs the screen-specific reaction.
     */
    protected fun handleEffect(effect: RtsOnlineGameViewEffect) {
        super.handleBaseEffect(effect)

        when (effect) {
            RtsOnlineGameViewEffect.Exit -> exitScreen()
            is RtsOnlineGameViewEffect.CapturePieceAnimation -> animateCapturePiece(effect.pieceIndex)
            RtsOnlineGameViewEffect.HideDrawPropositionSnackBar -> hideDrawProposalSnackBar()
            is RtsOnlineGameViewEffect.MovePieceAnimation -> animateMovePiece(effect.from, effect.to)
            RtsOnlineGameViewEffect.PlayOpponentAvatarAnimation -> playOpponentAvatarAnimation()
            is RtsOnlineGameViewEffect.PlayScaleTimerDownAnimation -> playScaleTimerDownAnimation(effect.isOwnTimer)
            is RtsOnlineGameViewEffect.PlayScaleTimerUpAnimation -> playScaleTimerUpAnimation(effect.isOwnTimer)
            RtsOnlineGameViewEffect.PlayUserAvatarAnimation -> playUserAvatarAnimation()
            RtsOnlineGameViewEffect.ShowDrawPropositionConfirmationDialog -> showDrawProposalConfirmationDialog()
            RtsOnlineGameViewEffect.ShowDrawPropositionRejectedSnackBar -> showDrawProposalRejectedSnackBar()
            RtsOnlineGameViewEffect.ShowDrawPropositionSnackBar -> showDrawProposalSnackBar()
            is RtsOnlineGameViewEffect.ShowErrorCodeDialog -> showErrorDialog(effect.code, effect.retryable, effect.detailed, effect.dismissible)
            is RtsOnlineGameViewEffect.ShowOnlineGameEndDialog -> showGameEndDialog(effect.playerName, effect.result, effect.opponentName, effect.moves)
            RtsOnlineGameViewEffect.ShowSurrenderDialog -> showSurrenderDialog()
            RtsOnlineGameViewEffect.PlayOpponentInfoAnimation -> playOpponentInfoAnimation()
            is RtsOnlineGameViewEffect.ShowPlayerInfoDialog -> showPlayerInfoDialog(effect.name, effect.isOpponent)
            RtsOnlineGameViewEffect.StopOpponentInfoAnimation -> stopOpponentInfoAnimation()
            is RtsOnlineGameViewEffect.ShowPieceAnimation -> animatePieceAppear(effect.piece)
            is RtsOnlineGameViewEffect.LoadBanner -> loadBanner(effect.request)
        }
    }

    private fun exitScreen() {
        // Navigation is posted to the main looper rather than run inline, so it happens after the
        // current effect dispatch has returned.
        Handler(Looper.getMainLooper()).post { navigationController.navigateBack() }
    }

    private fun animateCapturePiece(pieceIndex: Int) {
        // onAnimationFinished is called right after the capture animation is started, not from a
        // completion callback as in animateMovePiece.
        viewBinding.board.animateCapture(pieceIndex)
        viewModel.onAnimationFinished()
    }

    private fun hideDrawProposalSnackBar() {
        snackBar.dismiss()
    }

    private fun loadBanner(adRequest: AdRequest) {
        bannerAd.loadAd(adRequest)
    }

    private fun animateMovePiece(from: Int, to: Int) {
        // The move reaches the view model only from the board's completion callback, so the
        // model's board changes after the visual move. For from = 12, to = 20, applyMove(12, 20)
        // runs first, then onAnimationFinished lets the view model continue.
        viewBinding.board.animateMove(from, to) {
            viewModel.applyMove(from, to)
            viewModel.onAnimationFinished()
        }
    }

    private fun playOpponentAvatarAnimation() {
        viewBinding.opponentAvatar.playAnimation()
    }

    private fun playScaleTimerDownAnimation(isOwnTimer: Boolean) {
        // isOwnTimer true picks my timer and false the opponent's. Down scales it to 0.8, and the
        // up animation below returns it to 1, so a down followed by an up leaves the timer at
        // normal size.
        val timerView = if (isOwnTimer) viewBinding.myTimerView else viewBinding.opponentTimerView
        timerView.animate().scaleX(0.8f).scaleY(0.8f).start()
    }

    private fun playScaleTimerUpAnimation(isOwnTimer: Boolean) {
        val timerView = if (isOwnTimer) viewBinding.myTimerView else viewBinding.opponentTimerView
        timerView.animate().scaleX(1f).scaleY(1f).start()
    }

    private fun playUserAvatarAnimation() {
        viewBinding.userAvatar.playAnimation()
    }

    private fun showDrawProposalConfirmationDialog() {
        // The dialog is created with its three callbacks wired to the view model and shown under
        // its tag.
        showDialog(
            DrawProposalDialog.create().apply {
                setOnExit { viewModel.exitGame() }
                setOnDraw { viewModel.offerDraw() }
                setOnCancel { viewModel.cancelDraw() }
            },
            DrawProposalDialog.TAG,
        )
    }

    private fun showDrawProposalRejectedSnackBar() {
        // Steps run in order: configure, attach actions, then show, so the actions are in place
        // before the snackbar appears.
        val config = SnackBarConfig(2131952379, 2131951666)
        snackBar.configure(config)
        snackBar.setPrimaryAction { viewModel.exitGame() }
        snackBar.setSecondaryAction { viewModel.offerDraw() }
        snackBar.show()
    }

    private fun showDrawProposalSnackBar() {
        // This variant takes three config values and four actions, adding accept and decline on
        // top of exit and offer.
        val config = SnackBarConfig(2131952380, 2131952378, 2131952377)
        snackBar.configure(config)
        snackBar.setPrimaryAction { viewModel.exitGame() }
        snackBar.setSecondaryAction { viewModel.offerDraw() }
        snackBar.setTertiaryAction { viewModel.acceptDraw() }
        snackBar.setQuaternaryAction { viewModel.declineDraw() }
        snackBar.show()
    }

    private fun showGameEndDialog(
        userProfileName: String,
        result: GameResult,
        opponentName: String,
        moves: List<Move>,
    ) {
        // Closing navigates back directly without the view model, while setOnSummaryClosed is the
        // path that notifies it.
        showDialog(
            ArenaSummaryDialog.create(userProfileName, opponentName, result, moves).apply {
                setOnClose { navigationController.navigateBack() }
                setOnSummaryClosed { viewModel.closeSummary() }
            },
            ArenaSummaryDialog.tag(),
        )
    }

    private fun animatePieceAppear(piece: Piece) {
        // ObjectAnimator sets the piece's "scale" property by name on every frame, so Piece must
        // expose a matching float setter. The value goes from 0 to 1, and OvershootInterpolator
        // passes 1 before settling. Each update invalidates the board so it redraws with the new
        // scale.
        ObjectAnimator.ofFloat(piece, "scale", 0f, 1f).apply {
            interpolator = OvershootInterpolator()
            addUpdateListener { viewBinding.board.invalidate() }
        }.start()
    }

    private fun showSurrenderDialog() {
        showDialog(
            SurrenderDialog.create().apply {
                setOnRetry { viewModel.restartGame() }
                setOnExit { viewModel.exitGame() }
                setOnDraw { viewModel.offerDraw() }
            },
            SurrenderDialog.tag(),
        )
    }

    // region Opponent info icon blinking animation
    private fun playOpponentInfoAnimation() {
        val view = viewBinding.opponentInfoIconView
        // Each call stores a new 1300 ms blink animator in the field, replacing the previous
        // reference.
        opponentInfoAnimator = view.animateBlink(durationMs = 1300L)
        opponentInfoAnimator?.start()
    }

    private fun stopOpponentInfoAnimation() {
        // The safe call covers a stop that arrives before any blink was started. After cancelling,
        // the scale is set back to 1 on both axes so the icon is left at its normal size.
        opponentInfoAnimator?.cancel()
        viewBinding.opponentInfoIconView.apply {
            scaleX = 1f
            scaleY = 1f
        }
    }
    // endregion

    private fun showPlayerInfoDialog(name: String, isOpponent: Boolean) {
        // The dialog gets the name and whether it is the opponent, plus exit and draw callbacks
        // routed to the view model.
        showDialog(
            PlayerInfoDialog.create(name = name, isOpponent = isOpponent).apply {
                setOnExit { viewModel.exitGame() }
                setOnDraw { viewModel.offerDraw() }
            },
            PlayerInfoDialog.tag(),
        )
    }

    private fun showErrorDialog(code: Int, retryable: Boolean, detailed: Boolean, dismissible: Boolean) {
        showDialog(
            ErrorDialog.create(code, retryable, dismissible, detailed).apply {
                // Retry calls retry() without an argument, while ready goes through
                // onBackPressed(true) instead of the plain back path.
                setOnRetry { viewModel.retry() }
                setOnReady { viewModel.onBackPressed(true) }
                setOnExit { viewModel.exitGame() }
                setOnDraw { viewModel.offerDraw() }
            },
            ErrorDialog.tag(),
        )
    }
}
