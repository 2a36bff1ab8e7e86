/*
 * Shows a two-button confirmation dialog built from the surrender dialog layout. Accepting runs
 * confirmAction and then dismisses, while cancelling only dismisses. Callers assign confirmAction
 * after newInstance; until then, and again once the view is destroyed, it holds a no-op object. So
 * a dialog recreated by the system does nothing on accept until a caller sets the action again.
 */
package app.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.setDebouncedClickListener
import app.binding.SurrenderDialogBinding
import dialogs.BaseDialogFragment

class ConfirmDialogFragment : BaseDialogFragment() {

    var confirmAction: () -> Unit = DefaultConfirmAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SurrenderDialogBinding.inflate(inflater, container, false)

        binding.acceptButton.setDebouncedClickListener(true) {
            confirmAction()
            // dismissAllowingStateLoss lets the dismissal go through even after the host has saved
            // its instance state.
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setDebouncedClickListener(true) {
            dismissAllowingStateLoss()
        }

        return binding.root
    }

    // No-op action used until a caller sets one
    object DefaultConfirmAction : () -> Unit {
        override fun invoke() {}
    }

    // No-op action that replaces the caller's action once the view is destroyed
    object ClearedConfirmAction : () -> Unit {
        override fun invoke() {}
    }

    override fun onDestroyView() {
        confirmAction = ClearedConfirmAction
        super.onDestroyView()
    }

    companion object COMPANION {
        val TAG: String = this::class.java.name

        fun newInstance() = ConfirmDialogFragment()
    }
}
