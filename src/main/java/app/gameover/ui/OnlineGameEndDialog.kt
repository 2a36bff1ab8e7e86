/*
 * Shows the end-of-game result dialog for an online game by rendering view states and handling
 * one-shot effects that OnlineGameEndViewModel publishes, both observed with the view lifecycle.
 * The view binding exists only between onCreateView and onDestroyView, so rendering and effect
 * handling go through a nullable binding and skip their work when there is no view. Taps on the OK
 * and bonus buttons go to the view model, which answers with new states or with effects such as
 * pulse animations, a result animation or Close. newInstance packs the room, outcome, reward lists
 * and Elo flag into the fragment arguments.
 */
package app.gameover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.analytics.animatePulse
import app.analytics.getFragmentColor
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.binding.OnlineGameEndDialogBinding
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.game.gameover.GameEndOutcome
import pl.garmerex.velreza.online.game.gameover.OnlineGameEndViewEffect
import pl.garmerex.velreza.online.game.gameover.OnlineGameEndViewModel
import rewards.RewardPack

class OnlineGameEndDialog : OnlineGameEndFragmentBase<
    OnlineGameEndViewState,
    OnlineGameEndViewEffect
>() {

    // Set only while the view exists and cleared in onDestroyView, so the fragment does not hold
    // on to a destroyed view hierarchy.
    private var binding: OnlineGameEndDialogBinding? = null

    /**
     * Set by the host; not kept in arguments, so after recreation it stays a no-op until set again.
     */
    var onGameEndClosed: () -> Unit = {}

    private val viewModel: OnlineGameEndViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnlineGameEndDialogBinding.inflate(inflater, container, false).apply {
            // The debounced listeners keep rapid repeated taps from calling claimReward or
            // onWatchAdClicked several times in a row.
            okButton.setDebouncedClickListener(true) { viewModel.claimReward() }
            extraBonus.setDebouncedClickListener(true) { viewModel.onWatchAdClicked() }
        }
        // Both observers are bound to viewLifecycleOwner, so they stop once the view is destroyed
        // and are added again for each new view.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.effects.observe(viewLifecycleOwner) { handleEffect(it) }
        // requireNotNull cannot fail here, because binding was assigned just above.
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, renderState returns early and handleEffect does nothing to views until a new
        // view is created.
        binding = null
    }

    override fun handleEffect(effect: OnlineGameEndViewEffect) {
        super.handleEffect(effect)
        when (effect) {
            // The binding?. calls make these effects no-ops if one arrives while there is no view.
            OnlineGameEndViewEffect.PlayCoinsAnimation -> playAnimation(binding?.extraCoins)
            OnlineGameEndViewEffect.PlayEnergyAnimation -> playAnimation(binding?.extraEnergy)
            OnlineGameEndViewEffect.Close -> {
                // The host callback runs first, then the dialog is dismissed;
                // dismissAllowingStateLoss does not throw when state has already been saved,
                // unlike dismiss.
                onGameEndClosed()
                dismissAllowingStateLoss()
            }
            is OnlineGameEndViewEffect.PlayResultAnimation -> {
                // Loads the animation resource carried by the effect and starts it right away.
                binding?.resultAnimationView?.setAnimation(effect.animResId)
                binding?.resultAnimationView?.playAnimation()
            }
        }
    }

    override fun renderState(state: OnlineGameEndViewState) {
        super.renderState(state)
        // The non-null local shadows the field, and a state that arrives without a view is
        // dropped.
        val binding = binding ?: return
        binding.resultTitle.text = getString(state.titleResId)
        binding.resultDescription.text = getString(state.subtitleResId)
        // The decorations appear only when isWin is true, so losses and any other outcome hide
        // them.
        binding.leftDecoration.isVisible = state.gameEnding.isWin
        binding.rightDecoration.isVisible = state.gameEnding.isWin
        binding.energyView.isVisible = state.hasEnergy
        binding.energyLabel.text = state.energyAmount.toString()
        binding.coinsView.isVisible = state.hasCoins
        binding.separator.isVisible = state.isSeparatorVisible
        binding.coinsLabel.text = state.coinsAmount.toString()
        binding.okButton.text = getString(state.buttonTextResId)
        // buttonTextColor holds a color resource id, so it is resolved to an actual color before
        // being applied.
        binding.okButton.setTextColor(getFragmentColor(state.buttonTextColor))
        binding.okButton.setBackgroundResource(state.buttonBackground)
        binding.extraBonus.isVisible = state.hasBonus
        binding.extraBonusButton.showState(state.videoAdState)
        bindRewardPacks(binding, state.bonusPacks)
        binding.extraCoins.isVisible = state.hasExtraCoins
        binding.extraEnergy.isVisible = state.hasExtraEnergy
        binding.countryFlagImageView.setImageResource(state.countryFlagResId)
        binding.countryPointsView.isVisible = state.gameEnding.isWin
        binding.countryPointsLabel.text = state.eloText
        // GONE is used rather than INVISIBLE, so the hidden progress view takes up no layout
        // space.
        binding.eloProgressView.visibility =
            if (state.isEloProgressVisible) View.VISIBLE else View.GONE
        binding.eloProgressView.bindState(
            state = state.eloProgressState,
        )
    }

    // A null view, meaning there is no binding, skips the animation; otherwise the pulse is
    // created with duration 1300 and started.
    private fun playAnimation(view: View?) {
        view?.animatePulse(
            duration = 1300
        )?.start()
    }

    private fun bindRewardPacks(
        binding: OnlineGameEndDialogBinding,
        rewardPacks: List<RewardPack>
    ) {
        // Each pack overwrites the label for its type, so when several packs share a type the last
        // one wins: coins packs of 50 then 100 leave the coins label showing the 100 text.
        rewardPacks.forEach { pack ->
            val description = getString(
                R.string.dialog_daily_reward_extra_coins,
                pack.amount
            )
            when (pack) {
                is RewardPack.CoinsPack -> binding.extraCoinsLabel.text = description
                is RewardPack.EnergyPack -> binding.extraEnergyLabel.text = description
            }
        }
    }

    companion object {

        private val TAG = this::class.java.name

        val tag get() = TAG

        /**
         * The dialog is made non-cancelable, so back presses and outside taps do not close it and
         * closing is left to the Close effect. The lists are copied into ArrayList because that is
         * the type putParcelableArrayList takes.
         */
        fun newInstance(
            roomId: String,
            gameEnding: GameEndOutcome,
            isEloUnlocked: Boolean,
            rewardPacks: List<RewardPack>,
            bonusPacks: List<RewardPack>,
        ) = OnlineGameEndDialog()
            .also { it.isCancelable = false }
            .withArguments {
                // The outcome and the packs must be Parcelable to be stored under these keys.
                putParcelable("key_game_ending", gameEnding)
                putParcelableArrayList("key_reward_pack", ArrayList(rewardPacks))
                putString("key_room_id", roomId)
                putParcelableArrayList("key_bonus_packs", ArrayList(bonusPacks))
                putBoolean("key_elo_unlocked", isEloUnlocked)
            }
    }
}
