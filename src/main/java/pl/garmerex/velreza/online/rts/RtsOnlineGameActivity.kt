/*
 * Shows an online real-time board game match and passes user input to RtsOnlineGameViewModel.
 * Board touches, the surrender and draw buttons and both avatars go to the view model, and its
 * state and effects LiveData come back through renderState and applyEffect. The connection follows
 * the foreground: onPause drops it and onResume opens it again. The back button asks the view
 * model to exit instead of finishing the screen directly.
 */
package pl.garmerex.velreza.online.rts

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding.ActivityRtsOnlineGameBinding
import app.analytics.putBundle
import app.analytics.setDebouncedClickListener
import app.analytics.setEnabledWithAlpha
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.online.network.data.RtsConfig
import app.online.OnlineGamePreferences
import snackbar.SnackBarPresenter

class RtsOnlineGameActivity :
    RtsOnlineGameActivityBase<RtsOnlineGameViewState, RtsOnlineGameViewEffect, RtsOnlineGameViewModel>() {

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes of this
     * activity.
     */
    override val viewModel: RtsOnlineGameViewModel by viewModels()

    @Inject
    lateinit var navigationController: ActivityNavigator

    @Inject
    lateinit var snackBar: SnackBarPresenter

    var animator: ObjectAnimator? = null

    /**
     * Assigned in onCreate before the observers are registered, so renderState always finds it
     * set.
     */
    lateinit var viewBinding: ActivityRtsOnlineGameBinding

    /**
     * Creates the intent that opens [RtsOnlineGameActivity].
     */
    companion object {
        fun createIntent(
            context: Context,
            preferences: OnlineGamePreferences,
            rtsConfig: RtsConfig
        ): Intent {
            return Intent(context, RtsOnlineGameActivity::class.java)
                .putBundle {
                    // Both objects are stored as Parcelables, so whoever reads the intent must use
                    // exactly these keys.
                    putParcelable("extra_rts_online_preferences", preferences)
                    putParcelable("extra_rts_config", rtsConfig)
                }
        }
    }

    /**
     * Inflates the layout, sets up the toolbar and wires the views to the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityRtsOnlineGameBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(viewBinding) {
            boardView.setOnTouchBoardListener { event, position -> viewModel.onBoardTouch(event, position) }
            surrenderButton.setDebouncedClickListener(true) { viewModel.onSurrenderClick() }
            drawProposalButton.setDebouncedClickListener(true) { viewModel.onDrawClick() }
            myAvatarView.setDebouncedClickListener(true) { viewModel.onMyAvatarClick() }
            opponentAvatarView.setDebouncedClickListener(true) { viewModel.onOpponentAvatarClick() }
        }

        // The activity is the lifecycle owner, so states and effects are delivered only while it
        // is at least started.
        viewModel.apply {
            state.observe(this@RtsOnlineGameActivity) { renderState(it) }
            effects.observe(this@RtsOnlineGameActivity) { applyEffect(it) }
        }
    }

    /**
     * Skips super, so the system never closes the screen on back; leaving is decided by the view
     * model.
     */
    override fun onBackPressed() {
        viewModel.requestExit()
    }

    override fun onPause() {
        super.onPause()
        viewModel.disconnect()
    }

    override fun onResume() {
        super.onResume()
        // Connects each time the screen returns to the foreground, to pair with the disconnect in
        // onPause.
        viewModel.connect()
    }

    /**
     * Runs for each new view state; the base class handles it first, then every view here is set
     * from the state.
     */
    override fun renderState(state: RtsOnlineGameViewState) {
        super.renderState(state)
        with(viewBinding) {
            progressBar.root.isVisible = state.progressVisible

            with(boardView) {
                updateState(state.boardViewState)
            }
            with(myAvatarView) {
                bindState(state.myAvatarViewState)
            }
            with(myTimerView) {
                isVisible = state.isMyTimerVisible
                text = state.myTurnLeftTime
            }
            with(myStatusLabel) {
                isEnabled = state.myStatusEnabled
            }
            with(opponentAvatarView) {
                bindState(state.opponentAvatarViewState)
            }
            with(opponentTimerView) {
                // Same effect as isVisible = state.isOpponentTimerVisible: both set the view to
                // GONE when hidden.
                isGone = !state.isOpponentTimerVisible
                text = state.opponentTurnLeftTime
            }
            with(opponentStatusLabel) {
                isEnabled = state.opponentStatusEnabled
            }

            surrenderButton.setEnabledWithAlpha(state.surrenderButtonAvailable)
            drawProposalButton.setEnabledWithAlpha(state.drawProposalButtonAvailable)
        }
    }

    /**
     * Each effect applies itself to this activity after the base handling, so a new effect type
     * needs no branch here.
     */
    override fun applyEffect(effect: RtsOnlineGameViewEffect) {
        super.applyEffect(effect)
        effect.apply(this)
    }
}
