/*
 * Shows a restart dialog whose content and outcomes come from a fragment-scoped restart view
 * model, and passes the player's choice to the game view model shared with the host activity. The
 * reason code and opponent are stored as arguments by create. onCreateView wires both buttons,
 * subscribes to state and effects, and then asks the restart view model to prepare the dialog.
 * renderState fills the layout from each emitted state, and handleEffect turns one-off effects
 * into game actions, shop navigation or dismissal.
 */
package app.restartgame

import app.analytics.requireArguments
import app.analytics.requireString
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.DialogFragmentRestartGameBinding
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.ui.game.GameViewModel
import pl.garmerex.velreza.ui.restartgame.RestartReason
import pl.garmerex.velreza.ui.restartgame.RestartGameViewEffect
import pl.garmerex.velreza.ui.restartgame.RestartGameViewModel

class RestartGameFragmentComponent : RestartGameFragmentBase<RestartGameViewState, RestartGameViewEffect>() {

    @Inject
    lateinit var navigationController: ActivityNavigator

    /**
     * Non-null only between onCreateView and onDestroyView, so renderState skips updates that
     * arrive while no view exists.
     */
    private var binding: DialogFragmentRestartGameBinding? = null

    /**
     * Scoped to the host activity, so restart calls made here act on the game state that lives
     * outside this dialog.
     */
    private val gameViewModel: GameViewModel by activityViewModels()
    private val restartViewModel: RestartGameViewModel by viewModels()

    /**
     * Read on first use from the arguments written by create, turning the stored integer code back
     * into a RestartReason.
     */
    private val reason by lazy { RestartReason.fromCode(requireArguments().getInt(KEY_REASON)) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val viewBinding = DialogFragmentRestartGameBinding.inflate(inflater, container, false).apply {
            cancelButton.setDebouncedClickListener(true) { restartViewModel.resign() }
            retryButtonRoot.setDebouncedClickListener(true) { restartViewModel.restart() }
        }
        binding = viewBinding
        // Both observers are bound to the view lifecycle, so they stop at onDestroyView and are
        // added again if the view is recreated.
        restartViewModel.dialogState.observe(viewLifecycleOwner, this::renderState)
        restartViewModel.effects.observe(viewLifecycleOwner, this::handleEffect)
        // Runs on every view creation with the opponent string stored by create.
        restartViewModel.requestRestart(reason, requireArguments().requireString(KEY_OPPONENT))

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Every handled effect except OpenShop closes the dialog, and opening the shop leaves it
     * showing.
     */
    override fun handleEffect(effect: RestartGameViewEffect) {
        super.handleEffect(effect)
        when (effect) {
            RestartGameViewEffect.Resign -> {
                gameViewModel.restartGame(reason)
                dismissAllowingStateLoss()
            }
            RestartGameViewEffect.PlayAgain -> {
                gameViewModel.restartGameWithReason(reason)
                dismissAllowingStateLoss()
            }
            RestartGameViewEffect.OpenShop -> {
                navigationController.openShop()
            }
            is RestartGameViewEffect.ShowNoTreasureDialog -> {
                // The lambda restarts the game only when the treasure dialog invokes it, while
                // this dialog is dismissed straight away.
                gameViewModel.showNotEnoughTreasureDialog {
                    gameViewModel.restartGameWithDialog(reason)
                }
                dismissAllowingStateLoss()
            }
            else -> Unit
        }
    }


    override fun renderState(state: RestartGameViewState) {
        super.renderState(state)
        binding?.apply {
            retryButton.setText(state.positiveButtonTextResId)
            cancelButton.setText(state.negativeButtonTextResId)
            titleLabel.setText(state.titleResId)
            descriptionLabel.setText(state.descriptionResId)
            masterLevelCostLabel.text = state.masterLevelCost.toString()
            masterLevelCostLabel.visibility = if (state.hasMasterLevelCost) View.VISIBLE else View.GONE
        }
    }

    companion object Factory {
        private const val KEY_REASON = "key_reason"
        private const val KEY_OPPONENT = "key_opponent"
        val tag: String = this::class.java.name

        /**
         * Stores the reason as its integer code, which the reason property later converts back
         * with fromCode.
         */
        fun create(reason: RestartReason, opponent: String): RestartGameFragmentComponent {
            return RestartGameFragmentComponent().withArguments {
                putInt(KEY_REASON, reason.code)
                putString(KEY_OPPONENT, opponent)
            }
        }
    }
}
