/*
 * Shows a non-cancellable dialog for a reward pack, with its title, icon and description chosen
 * from the pack type and the pack amount filled into the text. Button clicks go to
 * NoTreasureViewModel and do not change the views themselves. The results come back through two
 * LiveData streams: state, which redraws every view from one NoTreasureViewState, and effects,
 * which trigger one-off actions such as dismissing the dialog, opening the shop, pulsing the
 * treasure view or stacking an error dialog. Both observers are tied to the view lifecycle, and
 * the binding is only kept between onCreateView and onDestroyView.
 */
package treasure.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.animatePulse
import app.analytics.setDebouncedClickListener
import app.analytics.setDisplayedChildIfChanged
import app.analytics.showDialog
import app.analytics.withArguments
import app.binding.NoTreasureDialogBinding
import dialogs.CloseDialogFragment
import navigation.ActivityNavigator
import pl.garmerex.velreza.R
import pl.garmerex.velreza.treasure.NoTreasureViewEffect
import pl.garmerex.velreza.treasure.NoTreasureViewModel
import rewards.RewardPack

class NoTreasureDialogFragment : InjectedFragmentBase<NoTreasureViewState, NoTreasureViewEffect>() {

    companion object {
        val TAG: String = this::class.java.name

        /**
         * Puts the pack and the variant into the arguments under these keys. The variant defaults
         * to 3, which picks child 1 of the reward button animator. Setting isCancelable to false
         * means the dialog can only close through its own code, such as the Close or OpenShop
         * effects.
         */
        fun newInstance(reward: RewardPack, uiVariant: Long = 3L) =
            NoTreasureDialogFragment().withArguments {
                putParcelable("key_reward_pack", reward)
                putLong("key_ui_variant", uiVariant)
            }.apply {
                isCancelable = false
            }
    }

    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so a handler that runs without
     * a view returns early instead of touching stale views.
     */
    private var binding: NoTreasureDialogBinding? = null

    /**
     * Is lateinit, so it must be assigned before an OpenShop effect arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationController: ActivityNavigator

    private val viewModel: NoTreasureViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = NoTreasureDialogBinding.inflate(inflater, container, false).apply {
        closeIcon.setDebouncedClickListener(true) { viewModel.closeDialog() }
        shopButton.setDebouncedClickListener(true) { viewModel.observeShopRequests() }
        rewardVideoButton.setDebouncedClickListener(true) { viewModel.observeLoadState() }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. It also
        // registers fresh observers each time the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        viewModel.effects.observe(viewLifecycleOwner) { handleEffect(it) }
        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Is a no-op when there is no view. Otherwise it starts a 1300 ms pulse on the treasure view.
     */
    private fun playIncentiveAnimation() {
        val binding = this.binding ?: return
        binding.treasureView.animatePulse(1300L).start()
    }

    override fun handleEffect(effect: NoTreasureViewEffect) {
        super.handleEffect(effect)
        when (effect) {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw
            // after the state has been saved.
            NoTreasureViewEffect.Close -> dismissAllowingStateLoss()
            NoTreasureViewEffect.PlayIncentiveAnimation -> playIncentiveAnimation()
            is NoTreasureViewEffect.OpenShop -> {
                // Starts shop navigation on the pack's tab before this dialog is removed.
                navigationController.openShop(effect.shopTab)
                dismissAllowingStateLoss()
            }
            NoTreasureViewEffect.ShowErrorNoInternetDialog -> {
                // Shows the error dialog on top and leaves this dialog open underneath.
                showDialog(CloseDialogFragment.newInstance(), CloseDialogFragment.TAG)
            }
        }
    }

    override fun handleState(state: NoTreasureViewState) {
        super.handleState(state)
        val binding = this.binding ?: return
        binding.header.text = getString(state.titleRes)
        // The pack amount is passed as the format argument to both the description and the
        // extra-coins label. The same iconRes is used for both image views.
        binding.description.text = getString(state.descriptionRes, state.rewardPack.amount)
        binding.missingTreasureIcon.setImageResource(state.iconRes)
        binding.rewardButtonAnimator.setDisplayedChildIfChanged(getRewardButtonIndex(state))
        binding.rewardVideoButton.showState(state.videoAdState)
        binding.treasureIcon.setImageResource(state.iconRes)
        binding.treasureLabel.text =
            getString(R.string.dialog_daily_reward_extra_coins, state.rewardPack.amount)
    }

    // Ui variant 3 shows the second child of the reward button animator.
    private fun getRewardButtonIndex(state: NoTreasureViewState): Int {
        // Every other value gives child 0; for example, variant 2 gives 0 and variant 3 gives 1.
        return if (state.uiVariant == 3L) 1 else 0
    }

}
