/*
 * Shows a non-cancelable dialog that confirms a profile update and displays an avatar. The avatar
 * id goes into the fragment arguments under "extra_avatar_id". onCreateView inflates the binding,
 * sends OK-button clicks to the view model, and observes its state and effects. State updates
 * render the avatar, and each effect applies itself to this fragment. The binding lives only
 * between onCreateView and onDestroyView.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.binding.ProfileUpdatedDialogBinding
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.online.profilesetup.update.ProfileUpdatedViewEffect
import pl.garmerex.velreza.online.profilesetup.update.ProfileUpdatedViewModel

class ProfileUpdatedFragment : HiltFragment<ProfileUpdatedViewState, ProfileUpdatedViewEffect>() {

    companion object {
        private val TAG = this::class.java.name

        /**
         * isCancelable set to false means the dialog cannot be dismissed without the OK button.
         */
        fun newInstance(avatar: Int) = ProfileUpdatedFragment().apply {
            isCancelable = false
        }.withArguments { putInt("extra_avatar_id", avatar) }

        fun getTag() = TAG
    }

    private var binding: ProfileUpdatedDialogBinding? = null

    @Inject
    lateinit var navigationController: ActivityNavigator

    private val viewModel by viewModels<ProfileUpdatedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProfileUpdatedDialogBinding.inflate(inflater, container, false)
        binding.okButton.setDebouncedClickListener(true) {
            viewModel.closeDialog()
        }
        // Observing with viewLifecycleOwner removes both observers when the view is destroyed, so
        // they do not outlive the binding.
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.effects.observe(viewLifecycleOwner) { handleEffect(it) }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun handleEffect(effect: ProfileUpdatedViewEffect) {
        super.handleEffect(effect)
        effect.apply(this)
    }

    override fun renderState(state: ProfileUpdatedViewState) {
        super.renderState(state)
        // Returns early if the view is not yet created or has already been destroyed.
        val binding = this.binding ?: return
        binding.avatarView.bindState(state.avatarViewState)
    }
}
