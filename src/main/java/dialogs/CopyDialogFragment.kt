/*
 * Shows a subscription warning whose button opens the store's subscription page and then dismisses
 * the dialog. newInstance turns off normal cancelling but sets the base class's back-dismiss flag.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.StoreLinks
import app.analytics.setDebouncedClickListener
import app.binding.SubscriptionWarningBinding

class CopyDialogFragment : BaseDialogFragment() {

    companion object {
        private val TAG: String = this::class.java.name

        fun getTag(): String = TAG

        fun newInstance(): CopyDialogFragment {
            return CopyDialogFragment().apply {
                setBackDismissible(true)
                // With isCancelable false, DialogFragment itself ignores touches outside the
                // dialog and back-press cancelling.
                isCancelable = false
            }
        }
    }

    private fun setupCopyButton(binding: SubscriptionWarningBinding) {
        binding.cancelSubscriptionButton.setDebouncedClickListener(true) {
            StoreLinks.openSubscriptions(context)
            // Dismissed after the store page is launched, allowing state loss in case the host has
            // already saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = SubscriptionWarningBinding.inflate(inflater)
        setupCopyButton(binding)
        return binding.root
    }

}
