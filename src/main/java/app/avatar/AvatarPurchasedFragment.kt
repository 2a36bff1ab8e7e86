/*
 * Shows a dialog-style screen for a just-purchased avatar, driven by AvatarPurchasedViewModel.
 * When the view is created, the fragment inflates its binding and observes the view model's
 * effects and state. Each state is rendered into the avatar view, and each effect applies itself
 * to the fragment. Both buttons only forward the click to the view model. The binding exists only
 * between onCreateView and onDestroyView.
 */
package app.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.binding.AvatarPurchasedBinding
import navigation.ActivityNavigator
import pl.garmerex.velreza.avatar.AvatarPurchasedViewEffect
import pl.garmerex.velreza.avatar.AvatarPurchasedViewModel

class AvatarPurchasedFragment : BaseAvatarPurchasedFragment<
        AvatarPurchasedViewState,
        AvatarPurchasedViewEffect>() {
    private val viewModel by viewModels<AvatarPurchasedViewModel>()

    lateinit var navigationController: ActivityNavigator

    /**
     * Cleared in onDestroyView, which is why renderState reaches the views through safe calls.
     */
    private var binding: AvatarPurchasedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = AvatarPurchasedBinding.inflate(inflater).also { binding = it }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so updates
        // never reach the cleared binding.
        viewModel.effects.observe(viewLifecycleOwner) { handleEffect(it) }
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }

        with(view) {
            laterButton.setDebouncedClickListener(true) {viewModel.closeDialog()}
            configureAvatarButton.setDebouncedClickListener(true) {viewModel.openSetupProfile()}
        }
        return view.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        // Name of the companion class, used as the fragment tag
        private val TAG = this::class.java.name

        fun newInstance(purchasedAvatar: Avatar): AvatarPurchasedFragment =
            AvatarPurchasedFragment().withArguments {
                // Passing the avatar as a Parcelable argument lets it survive when the fragment is
                // recreated.
                putParcelable("key_purchased_avatar", purchasedAvatar)
            }

        fun getTag() = TAG
    }

    /**
     * The base class sees the effect first, then the effect acts on this fragment.
     */
    override fun handleEffect(effect: AvatarPurchasedViewEffect) {
        super.handleEffect(effect)
        effect.apply(this)
    }

    override fun renderState(state: AvatarPurchasedViewState) {
        super.renderState(state)
        // isVip is fixed to false here, and the user carried in the state is not used.
        binding?.purchasedAvatarView?.bindState(
            AvatarViewState(
                avatar = state.purchasedAvatar,
                isVip = false,
            )
        )
    }
}
