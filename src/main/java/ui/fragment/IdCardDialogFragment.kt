/*
 * Shows a dialog with an ID card header and a list of entries. The view model publishes effects
 * and states through LiveData tied to the view lifecycle. The fragment draws each state into the
 * binding and dismisses itself when it gets the Close effect. The binding exists only between
 * onCreateView and onDestroyView, and renderState skips drawing when it is null. newInstance puts
 * the online id in the arguments under KEY_ONLINE_ID.
 */
package ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.analytics.dpToPx
import app.analytics.setDebouncedClickListener
import app.analytics.setMargins
import app.analytics.withArguments
import app.binding.IdCardDialogBinding
import pl.garmerex.velreza.online.rts.idcard.IdCardDialogViewEffect
import pl.garmerex.velreza.online.rts.idcard.IdCardDialogViewModel

class IdCardDialogFragment : StateFragmentBase<IdCardDialogViewState, IdCardDialogViewEffect>() {

    private val viewModel by viewModels<IdCardDialogViewModel>()
    private var binding: IdCardDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = IdCardDialogBinding.inflate(inflater, container, false).apply {
            closeButton.setDebouncedClickListener(touchFeedback = true) {
                viewModel.onCloseClicked()
            }
        }

        viewModel.effectsLiveData.observe(viewLifecycleOwner, ::forwardEffect)
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::forwardState)

        // LiveData sends values only once the view lifecycle is at least STARTED, which happens
        // after onCreateView returns, so this field is already set when the first state or effect
        // arrives.
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive; renderState's null check
        // depends on this.
        this.binding = null
    }

    private fun forwardEffect(effect: IdCardDialogViewEffect) {
        onViewEffect(effect)
    }

    override fun onViewEffect(effect: IdCardDialogViewEffect) {
        super.onViewEffect(effect)
        when (effect) {
            // Allowing state loss lets the dialog close even after its state was saved, where a
            // plain dismiss would throw.
            IdCardDialogViewEffect.Close ->
                dismissAllowingStateLoss()
        }
    }

    private fun forwardState(state: IdCardDialogViewState) {
        renderState(state)
    }

    override fun renderState(state: IdCardDialogViewState) {
        super.renderState(state)
        binding?.let { binding ->
            binding.circularProgressBar.isVisible = state.isProgressBarVisible
            binding.idCardHeader.setState(state.idCardHeaderState)
            binding.noDataPlaceholder.isVisible = state.isNoDataPlaceholderVisible
            // The container is emptied and rebuilt on every state, so rows never pile up: a state
            // with 3 entries after one with 5 leaves exactly 3 rows.
            binding.idCardEntriesContainer.removeAllViews()
            state.idCardEntriesState.forEach {
                val entryView = IdCardEntryView(requireContext()).apply {
                    bind(it)
                }
                binding.idCardEntriesContainer.addView(entryView)
                // Each row gets a 12 dp bottom gap, converted to pixels through dpToPx.
                entryView.setMargins(bottom = 12.dpToPx())
            }
        }
    }

    companion object {
        private const val KEY_ONLINE_ID = "key_online_id"

        val className = this::class.java.name

        fun newInstance(onlineId: String) = IdCardDialogFragment().withArguments {
            putString(KEY_ONLINE_ID, onlineId)
        }.apply {
            setBackDismissible(true)
        }
    }
}
