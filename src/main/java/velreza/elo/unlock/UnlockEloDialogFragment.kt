/*
 * Shows the Elo unlock result as a non-cancelable dialog driven by UnlockEloViewModel. newInstance
 * stores the progress value and rules notation as arguments. onCreateView inflates the binding,
 * routes the OK button to the view model, and observes state and effects against the view
 * lifecycle. renderState copies each state into the views, and the BackToRooms effect finishes the
 * host activity and closes the dialog.
 */
package velreza.elo.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.binding.UnlockEloDialogBinding
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.online.rts.elo.UnlockEloViewEffect
import pl.garmerex.velreza.online.rts.elo.UnlockEloViewModel

class UnlockEloDialogFragment : InjectedFragment<UnlockEloDialogViewState, UnlockEloViewEffect>() {

    companion object {
        /**
         * The FragmentManager tag name for this class
         */
        val tag: String = this::class.java.name

        fun newInstance(currentProgressValue: Int, rulesNotation: String): UnlockEloDialogFragment {
            return UnlockEloDialogFragment().withArguments {
                // Whatever reads these arguments must use these exact key strings.
                putInt("key_current_progress_value", currentProgressValue)
                putString("key_rules_notation", rulesNotation)
            }.apply {
                // Recreated from its arguments after configuration changes. With isCancelable false,
                // back press and outside touch never close the dialog.
                retainInstance = false
                isCancelable = false
            }
        }
    }

    /**
     * View model.
     */
    private val viewModel: UnlockEloViewModel by viewModels()

    /**
     * Handles screen navigation.
     */
    @Inject
    lateinit var navigationController: ActivityNavigator

    /**
     * This is non-null only between onCreateView and onDestroyView; renderState returns early
     * outside that window.
     */
    private var binding: UnlockEloDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogBinding = UnlockEloDialogBinding.inflate(inflater, container, false)

        // UI callbacks
        dialogBinding.okButton.setDebouncedClickListener(true) { viewModel.onBackClicked() }

        // State and effects
        viewModel.state.observe(viewLifecycleOwner) { renderState(it) }
        // Effects are observed with viewLifecycleOwner, like state, so neither observer runs after
        // onDestroyView clears binding.
        viewModel.effects.observe(viewLifecycleOwner) { handleEffect(it) }

        binding = dialogBinding
        return dialogBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun handleEffect(effect: UnlockEloViewEffect) {
        super.handleEffect(effect)
        when (effect) {
            UnlockEloViewEffect.BackToRooms -> {
                // The host activity is finished first; dismissAllowingStateLoss then avoids the
                // exception a plain dismiss throws once state has been saved.
                navigationController.finishActivity()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun renderState(state: UnlockEloDialogViewState) {
        super.renderState(state)
        val binding = binding ?: return

        // The title joins the resolved rules name and boardInfo with a single space.
        binding.titleLabel.text = "${getString(state.rulesNameResId)} ${state.boardInfo}"
        binding.eloDescription.setText(state.eloProgressDescriptionResId)
        binding.eloProgressLabel.text = state.eloProgressText
        // The progress view draws its own part from eloProgressViewState.
        binding.eloProgressView.bindState(state.eloProgressViewState)
    }

}
