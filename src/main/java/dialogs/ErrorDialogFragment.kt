/*
 * Shows an error dialog for a numeric code. The code travels in the fragment arguments, so it
 * survives recreation of the fragment. The close icon and the OK button both dismiss the dialog.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.requireArguments
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.binding.ErrorCodeDialogBinding
import pl.garmerex.velreza.R

class ErrorDialogFragment : BaseDialogFragment() {

    companion object {
        val TAG = this::class.java.name

        fun getTag() = TAG

        fun newInstance(errorCode: Int): ErrorDialogFragment =
            ErrorDialogFragment().withArguments {
                // This key must match the one read in onCreateView.
                putInt("ERROR_CODE", errorCode)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ErrorCodeDialogBinding
            .inflate(inflater, container, false)

        // The code fills the format specifier in the error_code string; for example,
        // newInstance(42) shows that template with 42. Bundle.getInt returns 0 when the key is
        // absent.
        val formatted = String.format(getString(R.string.error_code), requireArguments()
            .getInt("ERROR_CODE"))
        binding.errorDescription.text = formatted
        binding.errorCloseIcon.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        binding.errorOkButton.setDebouncedClickListener(true) {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

}
