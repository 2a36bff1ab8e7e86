/*
 * Shows a two-button confirmation dialog. The negative button only dismisses it. The positive
 * button runs the host-supplied dismissAction and then dismisses.
 */
package ui.hilt.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.setDebouncedClickListener
import app.binding.DrawPropositionConfirmationDialogBinding

class InjectableFragment : HiltFragmentBase() {
    companion object {
        val TAG = this::class.java.name
        fun getTag() = TAG
        fun newInstance() = InjectableFragment()
    }

    /**
     * Set by the host after creation. It defaults to a no-op, so the positive button is harmless
     * if nothing was assigned.
     */
    var dismissAction: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DrawPropositionConfirmationDialogBinding.inflate(inflater, group, false)
        binding.negativeButton.setDebouncedClickListener(true) {
            dismissAllowingStateLoss()
        }
        binding.positiveButton.setDebouncedClickListener(true) {
            // The action runs before the dismiss call, so it executes while the fragment is still
            // attached.
            dismissAction()
            dismissAllowingStateLoss()
        }

        return binding.rootView
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down so the fragment stops holding the host's lambda
        // once its view is gone.
        dismissAction = {}
        super.onDestroyView()
    }
}
