/*
 * Runs the quick-tournament screen of a real-time online game and routes everything through the
 * shared RtsOnlineGameViewModel. Board touches, avatar taps, the hint, start, win and lose
 * buttons, and system back presses are all sent to the view model as requests. The view model
 * answers through two LiveData streams: full game states, which renderGameState redraws, and
 * effects, which handleGameViewEffect turns into animations, dialogs, banner loads or an exit.
 * Both handlers call the base activity first and then update this screen's own views. The injected
 * banner controller is attached in onCreate and follows the activity's pause, resume and destroy
 * callbacks.
 */
package pl.garmerex.velreza.quicktournament.game

import ads.BannerAdController
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import avatars.Avatar
import com.google.android.gms.ads.AdRequest
import databinding.ActivityQuickTournamentGameBinding
import errordialog.ErrorCodeDialog
import extensions.createPulseAnimator
import extensions.setThrottledClickListener
import extensions.setViewEnabled
import app.analytics.showDialog
import extensions.withExtras
import gamesummary.GameSummary
import javax.inject.Inject
import navigation.NavigationController
import onlinegame.OnlineGamePreferences
import onlinegame.SurrenderDialog
import pl.garmerex.velreza.online.network.data.RtsConfig
import pl.garmerex.velreza.online.rts.Piece
import pl.garmerex.velreza.online.rts.RtsOnlineGameState
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewEffect
import pl.garmerex.velreza.online.rts.RtsOnlineGameViewModel
import pl.garmerex.velreza.online.rts.elo.EloProgressDialog
import pl.garmerex.velreza.online.rts.idcard.IdCardDialog
import pl.garmerex.velreza.quicktournament.game.summary.GameSummaryDialog

class QuickTournamentGameActivity : RtsOnlineGameActivity() {
    /**
     * Assigned in onCreate before any observer or listener is registered, and read by nearly every
     * method, so no code that touches it may run before the layout is inflated.
     */
    lateinit var viewBinding: ActivityQuickTournamentGameBinding

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var bannerAd: BannerAdController

    /**
     * Holds the pulse started by playOpponentInfoAnimation so stopOpponentInfoAnimation can cancel
     * it. It is null until the first start and is replaced on each start, so only the latest
     * animator is cancelled.
     */
    private var opponentInfoAnimator: ObjectAnimator? = null

    /**
     * Overrides the base class's property with an activity-scoped instance from viewModels(), so
     * state survives configuration changes.
     */
    override val viewModel: RtsOnlineGameViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityQuickTournamentGameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Observers are registered after setContentView because their callbacks read viewBinding;
        // LiveData only delivers to them once the activity is at least started.
        observeViewModel()

        setupBoardListeners(viewBinding)
        setupBannerAd()
    }

    private fun observeViewModel() {
        viewModel.rtsOnlineGameState.observe(this) { state -> renderGameState(state) }
        viewModel.viewEffect.observe(this) { effect -> handleGameViewEffect(effect) }
    }

    /**
     * Every bound view is set from the one state object on each call, so a render never depends on
     * what an earlier state left behind.
     */
    protected fun renderGameState(state: RtsOnlineGameState) = with(viewBinding) {
        super.renderState(state)

        loadingIndicator.fullscreenProgressBar.visibility =
            if (state.isLoading) View.VISIBLE else View.GONE

        board.setupBoard(state.boardType)

        // INVISIBLE keeps the group's layout space while a game is in progress, unlike the GONE
        // used for the other views.
        gameActiveGroup.visibility = if (state.isGameInProgress) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        boardSetupHeader.root.visibility = if (state.isGameInProgress) {
            View.VISIBLE
        } else {
            View.GONE
        }

        topBar.treasureView.visibility = if (state.isLeftHasTreasure) {
            View.VISIBLE
        } else {
            View.GONE
        }

        userAvatar.setAvatarModel(state.userAvatarModel)
        myTimerView.visibility = if (state.isUserTimerVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        myTimerView.text = state.userTimer
        userResignButton.isEnabled = state.isUserResignEnabled

        opponentAvatar.setAvatarModel(state.opponentAvatarModel)
        opponentTimerView.visibility = if (state.isOpponentTimerVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        opponentTimerView.text = state.opponentTimer
        opponentResignButton.isEnabled = state.isOpponentResignEnabled

        hintProposalButton.setViewEnabled(state.isUserHintButtonEnabled)
        hintProposalButton.visibility = if (state.isUserHintButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        userHintIconCountView.text = state.userHintIconCount

        bannerAd.setVisible(state.isBannerAdEnabled)
    }

    /**
     * Input is never acted on here. Each listener only forwards a request to the view model, and
     * the board passes its raw touch event and board index through unchanged.
     */
    private fun setupBoardListeners(binding: ActivityQuickTournamentGameBinding) {
        binding.board.setOnTouchBoardListener { touchEvent, boardIndex ->
            viewModel.postTouchRequest(touchEvent, boardIndex)
        }

        binding.userAvatar.setThrottledClickListener(true) {
            viewModel.postUserAvatarClickRequest()
        }

        binding.opponentAvatar.setThrottledClickListener(true) {
            viewModel.postOpponentAvatarClickRequest()
        }

        binding.hintProposalButton.setThrottledClickListener(true) {
            viewModel.postHintProposalClickRequest()
        }

        setupButtons(binding)

        binding.boardSetupHeader.startButton.setThrottledClickListener(true) {
            // The start button asks the view model to delay the board setup phase by 1000 ms
            // rather than starting play itself.
            viewModel.delayBoardSetupPhase(1000L)
        }

        // Handle system back button
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is enabled and bound to this activity's lifecycle, so system back
                // no longer finishes the screen directly; the view model decides what happens.
                override fun handleOnBackPressed() {
                    viewModel.postOnBackPressRequest()
                }
            }
        )
    }

    /**
     * Both buttons start GONE, and renderGameState never changes their visibility.
     */
    private fun setupButtons(binding: ActivityQuickTournamentGameBinding) = with(binding) {
        winButton.visibility = View.GONE
        loseButton.visibility = View.GONE

        winButton.setThrottledClickListener(true) {
            viewModel.postRematchButtonClickRequest()
        }

        loseButton.setThrottledClickListener(true) {
            viewModel.postUserResignButtonClickRequest()
        }
    }

    /**
     * The base handler sees every effect first. The else branch lets effects this screen does not
     * handle pass without error.
     */
    protected fun handleGameViewEffect(effect: RtsOnlineGameViewEffect) {
        super.handleViewEffect(effect)

        when (effect) {
            RtsOnlineGameViewEffect.Exit -> scheduleExit()
            is RtsOnlineGameViewEffect.CapturePieceAnimation -> playCapturePieceAnimation(effect.piece)
            is RtsOnlineGameViewEffect.MovePieceAnimation -> playMovePieceAnimation(
                effect.from,
                effect.to,
            )

            RtsOnlineGameViewEffect.PlayOpponentAvatarAnimation -> playOpponentAvatarAnimation()
            is RtsOnlineGameViewEffect.PlayScaleTimerDownAnimation -> scaleTimerDown(effect.isUserTimer)
            is RtsOnlineGameViewEffect.PlayScaleTimerUpAnimation -> scaleTimerUp(effect.isUserTimer)
            RtsOnlineGameViewEffect.PlayUserAvatarAnimation -> playUserAvatarAnimation()
            is RtsOnlineGameViewEffect.ShowErrorCodeDialog -> showErrorCodeDialog(
                effect.errorMessageResId,
                effect.isUserTimer,
                effect.shouldInvokeRematchRequest,
                effect.isPromoDialogOnError,
            )

            is RtsOnlineGameViewEffect.ShowOnlineGameEndDialog -> showOnlineGameEndDialog(
                effect.rtsGameResult,
                effect.isWinner,
                effect.summary,
            )

            RtsOnlineGameViewEffect.ShowSurrenderDialog -> showSurrenderDialog()
            RtsOnlineGameViewEffect.PlayOpponentInfoAnimation -> playOpponentInfoAnimation()
            is RtsOnlineGameViewEffect.ShowPlayerInfoDialog -> showPlayerInfoDialog(
                effect.playerName,
                effect.avatar,
                effect.isOpponent,
            )

            RtsOnlineGameViewEffect.StopOpponentInfoAnimation -> stopOpponentInfoAnimation()
            is RtsOnlineGameViewEffect.ShowEloProgressDialog -> showEloProgressDialog(
                effect.subtitle,
                effect.currentEloScore,
                effect.eloScoreDiff,
            )

            RtsOnlineGameViewEffect.ShowDrawPropositionSnackBar -> showDrawProposalSnackBar()
            is RtsOnlineGameViewEffect.ShowPieceAnimation -> animatePieceScale(effect.piece)
            is RtsOnlineGameViewEffect.LoadBanner -> loadBanner(effect.adRequest)
            else -> Unit
        }
    }

    // Leaves the screen on the next pass of the main looper
    private fun scheduleExit() {
        // Posting instead of calling exit directly lets the current effect dispatch finish before
        // navigation leaves the screen.
        Handler(Looper.getMainLooper()).post {
            navigationController.exit()
        }
    }

    private fun playCapturePieceAnimation(piece: Int) {
        viewBinding.board.animatePieceCapture(piece)
        // The view model is notified right after the capture animation is started, not from an
        // end-of-animation callback as in playMovePieceAnimation.
        viewModel.postUpdatePieceContentsCommittee()
    }

    private fun loadBanner(adRequest: AdRequest) = bannerAd.loadAd(adRequest)

    /**
     * Returns Unit? because createPulseAnimator can yield null, in which case nothing is started
     * and the stored animator becomes null.
     */
    private fun playOpponentInfoAnimation(): Unit? {
        val opponentInfoIconView = viewBinding.opponentInfoIconView
        val animator = opponentInfoIconView.createPulseAnimator(1300L)
        opponentInfoAnimator = animator
        return animator?.start()
    }

    /**
     * After cancelling, both scales are reset to 1 so the icon does not stay frozen at a mid-pulse
     * size. The view is returned but the dispatcher ignores it.
     */
    private fun stopOpponentInfoAnimation(): ImageView = with(viewBinding) {
        opponentInfoAnimator?.cancel()

        with(opponentInfoIconView) {
            scaleX = 1f
            scaleY = 1f
            this
        }
    }

    private fun playMovePieceAnimation(from: Int, to: Int) {
        // The direction and contents updates are passed as a callback to animatePieceMove, so the
        // view model hears of the move through the board rather than immediately.
        viewBinding.board.animatePieceMove(from, to) {
            viewModel.postUpdatePieceDirection(from, to)
            viewModel.postUpdatePieceContentsCommittee()
        }
    }

    private fun animatePieceScale(piece: Piece) {
        // ObjectAnimator drives the "scale" property through a matching setter on Piece, from 0 to
        // 1, and the OvershootInterpolator briefly passes 1 before settling. Each frame
        // invalidates the board so it redraws the piece at its new scale.
        ObjectAnimator.ofFloat(piece, "scale", 0f, 1f).apply {
            interpolator = OvershootInterpolator()
            addUpdateListener { viewBinding.board.invalidate() }
            start()
        }
    }

    private fun showEloProgressDialog(
        subtitle: String,
        currentEloScore: Int,
        eloScoreDiff: String?
    ) {
        // The dialog tag is passed alongside the instance, so showing the dialog goes through the
        // shared showDialog helper.
        showDialog(
            EloProgressDialog.newInstance(subtitle, currentEloScore, eloScoreDiff),
            EloProgressDialog.tag(),
        )
    }

    private fun showOnlineGameEndDialog(
        rtsGameResult: String,
        isWinner: Boolean,
        summary: GameSummary
    ) = with(viewBinding) {
        showDialog(
            GameSummaryDialog.newInstance(rtsGameResult, isWinner, summary),
            GameSummaryDialog.tag(),
        )
    }

    private fun showErrorCodeDialog(
        @StringRes errorMessageResId: Int,
        isUserTimer: Boolean,
        shouldInvokeRematchRequest: Boolean,
        isPromoDialogOnError: Boolean
    ) = with(viewBinding) {
        val dialog = ErrorCodeDialog.newInstance(
            errorMessageResId,
            isUserTimer,
            isPromoDialogOnError,
            shouldInvokeRematchRequest,
        ).apply {
            // Retry restarts the board setup phase using the default delay of
            // delayBoardSetupPhase, while exit sends the back-press request with true.
            setOnRetryAction { viewModel.delayBoardSetupPhase() }
            setOnExitAction { viewModel.postOnBackPressRequest(true) }
            // The error, surrender and ID card dialogs each attach this same show and dismiss
            // pair, so the view model is told both when each of them opens and when it closes.
            setOnShowAction { viewModel.postOnExitRequest() }
            setOnDismissAction { viewModel.postExitRequest() }
        }

        showDialog(dialog, ErrorCodeDialog.tag())
    }

    private fun showSurrenderDialog() = with(viewBinding) {
        val dialog = SurrenderDialog.newInstance(2131952338).apply {
            setOnConfirmAction { viewModel.postSurrenderRequest() }
            setOnShowAction { viewModel.postOnExitRequest() }
            setOnDismissAction { viewModel.postExitRequest() }
        }

        showDialog(dialog, SurrenderDialog.tag())
    }

    /**
     * The draw-proposal effect is sent back to the view model as a request instead of a snackbar
     * being shown here.
     */
    private fun showDrawProposalSnackBar() = viewModel.postAddDrawRequestsSnackBarRequest()

    private fun playUserAvatarAnimation() = viewBinding.userAvatar.play()

    private fun playOpponentAvatarAnimation() = viewBinding.opponentAvatar.play()

    /**
     * Shrinks the chosen timer to 80% with the default ViewPropertyAnimator duration. A later
     * scaleTimerUp on the same view replaces the running scale animation and restores 1.
     */
    private fun scaleTimerDown(isUserTimer: Boolean) {
        val timer = if (isUserTimer) {
            viewBinding.myTimerView
        } else {
            viewBinding.opponentTimerView
        }

        timer.animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .start()
    }

    private fun scaleTimerUp(isUserTimer: Boolean) {
        val timer = if (isUserTimer) {
            viewBinding.myTimerView
        } else {
            viewBinding.opponentTimerView
        }

        timer.animate()
            .scaleX(1f)
            .scaleY(1f)
            .start()
    }

    /**
     * The ad view is sized for this activity and added to its container once, in onCreate. Ad
     * events go to the view model, and actual loading waits for a LoadBanner effect.
     */
    private fun setupBannerAd() {
        val adSize = bannerAd.calculateAdSize(this)
        bannerAd.adView.setAdSize(adSize)
        viewBinding.bannerAdContainer.addView(bannerAd.adView)
        bannerAd.setEventListener { event -> viewModel.postBannerAdEvent(event) }
    }

    override fun onPause() {
        super.onPause()
        // The banner is paused after the base onPause and resumed after the base onResume.
        bannerAd.pause()
    }

    override fun onResume() {
        super.onResume()
        bannerAd.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is destroyed after the base onDestroy, as the last step of the activity's
        // teardown.
        bannerAd.destroy()
    }

    private fun showPlayerInfoDialog(playerName: String, avatar: Avatar, isOpponent: Boolean) {
        val dialog = IdCardDialog.newInstance(playerName, avatar, isOpponent).apply {
            setOnShowAction { viewModel.postOnExitRequest() }
            setOnDismissAction { viewModel.postExitRequest() }
        }

        showDialog(dialog, IdCardDialog.tag())
    }

    companion object {
        /**
         * Builds the launch intent with both parcelables under fixed keys, which must match
         * wherever these extras are read back.
         */
        fun createIntent(
            context: Context,
            preferences: OnlineGamePreferences,
            rtsConfig: RtsConfig,
        ): Intent = Intent(context, QuickTournamentGameActivity::class.java)
            .withExtras {
                putParcelable("extra_rts_online_preferences", preferences)
                putParcelable("extra_rts_config", rtsConfig)
            }
    }
}
