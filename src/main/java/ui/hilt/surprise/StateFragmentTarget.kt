/*
 * Non-cancelable dialog that shows a ready reward and hands its coin amount to the host once
 * claimed. The claim button asks SurpriseReadyViewModel to claim. The model's state LiveData feeds
 * render and its effects LiveData feeds handleEffect. A ClaimReward effect passes the coins to
 * onClaimed and closes the dialog. The binding is held only between onCreateView and
 * onDestroyView, and onClaimed is reset on dismiss.
 */
package ui.hilt.surprise

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.binding.SurpriseReadyBinding
import pl.garmerex.velreza.surprise.SurpriseReadyViewEffect
import pl.garmerex.velreza.surprise.SurpriseReadyViewModel

class StateFragmentTarget : StateHiltFragment<SurpriseReadyState, SurpriseReadyViewEffect>() {

    private val viewModel: SurpriseReadyViewModel by viewModels()
    private var binding: SurpriseReadyBinding? = null

    companion object {
        private val TAG = this::class.java.name
        fun getTag() = TAG
        fun newInstance(): StateFragmentTarget {
            val fragment = StateFragmentTarget()
            // With cancel disabled, back presses and outside taps do not close the dialog, so the
            // claim flow is the way out.
            fragment.isCancelable = false
            return fragment
        }
    }

    var onClaimed: (Int) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SurpriseReadyBinding.inflate(inflater, group, false)
        binding.claimButton.setDebouncedClickListener(true) { viewModel.claimReward() }
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next onCreateView.
        viewModel.state.observe(viewLifecycleOwner) {
            render(it)
        }
        viewModel.effects.observe(viewLifecycleOwner) {
            handleEffect(it)
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resetting on dismiss means a later effect cannot call back into a host that has already
        // handled the claim.
        onClaimed = {}
    }

    override fun handleEffect(viewEffect: SurpriseReadyViewEffect) {
        super.handleEffect(viewEffect)
        if (viewEffect is SurpriseReadyViewEffect.ClaimReward) {
            val coinsToAdd = viewEffect.coinsPack.amount
            // The host receives the amount before the dismiss call, while the fragment is still
            // attached; for example, a pack of 50 coins calls onClaimed(50).
            onClaimed(coinsToAdd)
            dismissAllowingStateLoss()
        }
    }

    protected fun render(state: SurpriseReadyState) {
        super.renderState(state)
        // The binding is null outside the view's lifetime, so a state arriving then only reaches
        // renderState and the label update is skipped.
        binding?.let {
            it.coinsLabel.text = state.coinsPack.amount.toString()
        }
    }
}
