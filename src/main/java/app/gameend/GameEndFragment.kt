/*
 * Shows the end-of-game dialog, wires its three buttons to GameEndViewModel and passes that view
 * model the GameEndData from the fragment arguments. The view model answers through two LiveData
 * streams. State goes to renderState, which sets texts, decorations, cost labels and VIP badges.
 * One-off effects go to handleEffect, which drives the activity-scoped GameViewModel, navigation,
 * animations and dismissal. The binding exists only between onCreateView and onDestroyView, so
 * both paths check it for null.
 */
package app.gameend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.requireParcelable
import app.analytics.setDebouncedClickListener
import app.analytics.showDialog
import app.binding.GameEndDialogBinding
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.ui.game.GameViewModel
import pl.garmerex.velreza.ui.gameend.GameEndViewEffect
import pl.garmerex.velreza.ui.gameend.GameEndViewModel
import pl.garmerex.velreza.ui.restartgame.RestartReason
import ui.gamestate.GameEndData
import renrevel.RenreVelDialog

class GameEndFragment : BaseGameEndFragment<GameEndViewState, GameEndViewEffect>() {

    /**
     * Nulled in onDestroyView so the view hierarchy is not kept after the view is destroyed;
     * effect handlers use safe calls on it.
     */
    private var binding: GameEndDialogBinding? = null

    /**
     * Scoped to the host activity, so game resets and restarts reach the game screen itself rather
     * than a copy owned by this dialog.
     */
    private val gameViewModel: GameViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so button state and effects live only as long as the dialog.
     */
    private val gameEndViewModel: GameEndViewModel by viewModels()

    @Inject
    lateinit var navigationController: ActivityNavigator

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val binding = GameEndDialogBinding.inflate(inflater, container, false)

        // Clicks only notify the view model; the resulting work comes back as effects through
        // handleEffect.
        binding.retryButton.setDebouncedClickListener(touchFeedback = true) { gameEndViewModel.playAgain() }
        binding.menuButton.setDebouncedClickListener(touchFeedback = true) { gameEndViewModel.backMenu() }
        binding.nextLevelButton.setDebouncedClickListener(touchFeedback = true) { gameEndViewModel.playNextLevel() }

        // Observing on viewLifecycleOwner stops delivery after onDestroyView; LiveData only
        // delivers once that lifecycle is started, which is after binding is assigned below.
        gameEndViewModel.gameDataLive.observe(viewLifecycleOwner) { renderState(it) }
        gameEndViewModel.effectsLive.observe(viewLifecycleOwner) { handleEffect(it) }

        // Arguments are set only by newInstance; without them showResult is never called and
        // nothing is rendered.
        arguments?.let {
            val result: GameEndData = it.requireParcelable(GAME_RESULT)
            gameEndViewModel.showResult(result)
        }

        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Suppress("LongMethod")
    override fun handleEffect(effect: GameEndViewEffect) {
        super.handleEffect(effect)
        when (effect) {
            // Each leaving action first resets GameViewModel's view state, then acts, then
            // dismisses; dismissAllowingStateLoss does not throw if the state was already saved.
            GameEndViewEffect.PlayAgain -> {
                gameViewModel.resetViewState()
                gameViewModel.restartGameWithReason(RestartReason.USER_REQUEST)
                dismissAllowingStateLoss()
            }
            is GameEndViewEffect.PlayNextLevel -> {
                gameViewModel.resetViewState()
                gameViewModel.playNextLevel(effect.opponentType)
                dismissAllowingStateLoss()
            }
            GameEndViewEffect.BackMenu -> {
                gameViewModel.resetViewState()
                navigationController.finishActivity()
                dismissAllowingStateLoss()
            }
            is GameEndViewEffect.OpenShop -> navigationController.openShop()
            is GameEndViewEffect.ShowNoTreasureDialog -> {
                // Passes a callback that calls openGameEndIfOver, so the game-end screen can be
                // reopened from the treasure dialog while this one closes.
                gameViewModel.showNotEnoughTreasureDialog { gameViewModel.openGameEndIfOver() }
                dismissAllowingStateLoss()
            }
            // The RenreVel dialog opens on top and this dialog stays open.
            GameEndViewEffect.ShowRenreVelDialog -> showDialog(RenreVelDialog.newInstance(), RenreVelDialog.tag)

            is GameEndViewEffect.SetupResultAnimation -> binding?.resultAnimationView?.setAnimation(effect.resultAnimationResId)
            GameEndViewEffect.PlayResultAnimation -> binding?.resultAnimationView?.playAnimation()

            is GameEndViewEffect.PlayEntityCounterAnimation -> binding?.entityCounterTextSwitcher?.setText(effect.entityCounter.toString())

            is GameEndViewEffect.PlayStarsAnimation -> {
                // Caps the star animation at the effect's progress before playing, so it stops
                // there instead of running to the end.
                binding?.levelsStarsAnimationView?.setMaxProgress(effect.maxAnimationProgress)
                binding?.levelsStarsAnimationView?.playAnimation()
            }
        }
    }

    @Suppress("LongMethod")
    override fun renderState(state: GameEndViewState) {
        super.renderState(state)
        // Skips rendering when no view exists.
        val binding = binding ?: return

        binding.resultTitle.text = getString(state.resultTitle)
        binding.resultDescription.text = getString(state.resultDescription)

        binding.levelLabel.isVisible = state.opponentIsNotHuman
        binding.levelLabel.text = getString(state.levelDescription)

        binding.leftDecoration.isVisible = state.isWinner
        binding.rightDecoration.isVisible = state.isWinner

        binding.levelUnlockedSeparator.isVisible = state.isNewLevelUnlocked
        binding.levelUnlockedLabel.isVisible = state.isNewLevelUnlocked

        updateGuideline(state, binding)

        binding.levelsStarsAnimationView.isVisible = state.isComputer

        bindCosts(binding, state)

        binding.entityCounterIcon.setImageResource(state.entityDrawableResId)
        binding.entityCounterSpacer.isVisible = state.isComputer
        binding.entityCounterIcon.isVisible = state.entityCounterViewsVisible
        binding.entityCounterX.isVisible = state.entityCounterViewsVisible
        binding.entityCounterTextSwitcher.isVisible = state.entityCounterViewsVisible
    }

    private fun updateGuideline(state: GameEndViewState, binding: GameEndDialogBinding) {
        // For human opponents the top guideline collapses to 0; for computer opponents it keeps
        // its layout value, and a new view starts from that value again.
        if (!state.isComputer) {
            binding.topGuideline.setGuidelineBegin(0)
        }
    }

    private fun bindCosts(binding: GameEndDialogBinding, state: GameEndViewState) {
        binding.masterLevelCostLabel.text = state.masterLevelCost.toString()
        binding.masterLevelCostLabel.isVisible = state.showsLevelCost

        binding.nextLevelCostLabel.text = state.masterLevelCost.toString()
        binding.nextLevelCostLabel.isVisible = state.showsLevelCost

        binding.nextLevelVipBadgeContainer.isVisible = state.showsVipBadge
        binding.retryVipBadgeContainer.isVisible = state.showsVipBadge

        // Example: a winner against "computer_grandmaster" or "human" gets the plain button (child
        // 0). A winner against "computer_master" gets the VIP child (1). Any loser gets the
        // button.
        if (state.isWinner && state.opponentType in setOf("computer_grandmaster", "human")) {
            binding.positiveActionAnimator.displayedChild = POSITIVE_INDEX_BUTTON
        } else if (state.isWinner) {
            binding.positiveActionAnimator.displayedChild = POSITIVE_INDEX_VIP
        } else {
            binding.positiveActionAnimator.displayedChild = POSITIVE_INDEX_BUTTON
        }
    }

    companion object {

        /**
         * Inside the companion, this is the companion object, so the tag is the companion's class
         * name.
         */
        val TAG: String = this::class.java.name

        private const val GAME_RESULT = "GAME_RESULT"

        private const val POSITIVE_INDEX_BUTTON = 0
        private const val POSITIVE_INDEX_VIP = 1

        fun newInstance(gameEndData: GameEndData): GameEndFragment {
            return GameEndFragment().apply {
                // Not cancelable, so back and outside touches do nothing; only the effects above
                // dismiss it.
                isCancelable = false
                arguments = Bundle().apply { putParcelable(GAME_RESULT, gameEndData) }
            }
        }
    }
}
