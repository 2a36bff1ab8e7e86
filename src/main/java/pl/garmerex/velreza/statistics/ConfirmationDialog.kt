/*
 * Shows a clear-statistics prompt that cannot be cancelled. Its confirm button runs the caller's
 * onConfirm lambda and then closes the dialog; the cancel button and the close icon only close it.
 * The caller sets onConfirm after newInstance and before showing the dialog. The lambda is dropped
 * once the view is destroyed.
 */
package pl.garmerex.velreza.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.setDebouncedClickListener
import app.binding.ClearStatisticsBinding
import dialogs.BaseDialogFragment

internal class ConfirmationDialog : BaseDialogFragment() {

	companion object {
		/**
		 * Taken from the companion object's class, so every instance shares the same tag.
		 */
		val TAG: String = this::class.java.name

		fun newInstance(): ConfirmationDialog {
			return ConfirmationDialog().apply { isCancelable = false }
		}
	}

	var onConfirm: () -> Unit = {}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val viewBinding =
			ClearStatisticsBinding.inflate(inflater, container, false)

		with(viewBinding) {
			positiveButton.setDebouncedClickListener {
				// Runs before dismissing, so the callback fires before onDestroyView clears it.
				onConfirm()
				dismissAllowingStateLoss()
			}

			negativeButton.setDebouncedClickListener {
				dismissAllowingStateLoss()
			}

			closeIcon.setDebouncedClickListener { dismissAllowingStateLoss() }

		}

		return viewBinding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		onConfirm = {}
	}
}
