/*
 * Shows the no-internet error dialog, where the close icon and the OK button both just dismiss it;
 * dismissAllowingStateLoss lets the dismissal go ahead even after the host's state has been saved.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.setDebouncedClickListener
import app.binding.ErrorNoInternetDialogBinding

class CloseDialogFragment : BaseDialogFragment() {

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the tag is the companion's
         * class name.
         */
        val TAG = this::class.java.name

        fun getTag() = TAG

        fun newInstance() = CloseDialogFragment()
    }

    private fun setupButtons(binding: ErrorNoInternetDialogBinding) {
        binding.closeIcon.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.okButton.setDebouncedClickListener(true) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ErrorNoInternetDialogBinding
            .inflate(inflater, container, false)
        setupButtons(binding)
        return binding.root
    }
}
