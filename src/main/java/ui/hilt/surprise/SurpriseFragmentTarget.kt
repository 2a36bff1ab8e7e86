/*
 * Dialog telling the user the surprise is not ready yet. newInstance stores an already formatted
 * remaining-time string in the fragment arguments under key_left_time. onCreateView reads that
 * string back and substitutes it into the surprise_not_ready_please_wait format string. Both the
 * OK button and the close button only dismiss the dialog.
 */
package ui.hilt.surprise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.setDebouncedClickListener
import app.binding.SurpriseNotReadyBinding
import pl.garmerex.velreza.R

class SurpriseFragmentTarget : SurpriseFragmentBase() {
    companion object {
        private val TAG = this::class.java.name
        fun getTag() = TAG
        fun newInstance(leftTimeFormatted: String): SurpriseFragmentTarget {
            val fragment = SurpriseFragmentTarget()
            // Fragment arguments are restored by the framework when the fragment is recreated, so
            // the time text survives recreation.
            fragment.arguments = Bundle().apply {
                putString("key_left_time", leftTimeFormatted)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SurpriseNotReadyBinding.inflate(inflater, group, false)
        val baseText = resources.getString(R.string.surprise_not_ready_please_wait)
        // If the arguments or the key are missing, leftTime is null and is passed to String.format
        // unchanged.
        val leftTime = arguments?.getString("key_left_time")
        val text = String.format(baseText, leftTime)
        binding.surpriseNotReadyDescription.text = text
        binding.surpriseNotReadyOkButton.setDebouncedClickListener(true) {
            dismissAllowingStateLoss()
        }
        // Unlike the OK button, this listener is registered without the boolean argument.
        binding.closeButton.setDebouncedClickListener {
            dismissAllowingStateLoss()
        }
        return binding.rootView
    }
}
