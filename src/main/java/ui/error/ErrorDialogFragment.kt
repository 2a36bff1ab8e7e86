/*
 * Shows a non-cancelable error dialog whose code text, description and button visibility come from
 * RtsErrorViewState values emitted by the view model's LiveData. newInstance stores the code and
 * three visibility flags as arguments, and callers then set onRetryClick and onResignClick. Retry
 * and resign run their callback before dismissing, while close only dismisses. onDestroyView
 * clears both the binding and the callbacks.
 */
package ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.analytics.setDebouncedClickListener
import app.analytics.withArguments
import app.binding.RtsErrorDialogBinding
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.rts.error.RtsErrorViewModel

class ErrorDialogFragment : app.common.HiltDialogBase<RtsErrorViewState, Unit>() {

	override fun inject(component: Any) = (component as error.ErrorInjector).injectRtsErrorFragment(this)

	companion object {
		// Inside the companion object, this refers to the companion itself, so the tag is the
		// companion's class name ending in $Companion.
		val TAG: String = this::class.java.name
		private const val ARG_ERROR_CODE = "ERROR_CODE"
		private const val ARG_RETRY_VISIBLE = "RETRY_VISIBLE"
		private const val ARG_EXIT_VISIBLE = "EXIT_VISIBLE"
		private const val ARG_X_VISIBLE = "X_VISIBLE"

		fun newInstance(
			errorCode: Int,
			retryVisible: Boolean,
			exitVisible: Boolean,
			xVisible: Boolean
		): ErrorDialogFragment {
			return ErrorDialogFragment().withArguments {
				putInt(ARG_ERROR_CODE, errorCode)
				putBoolean(ARG_RETRY_VISIBLE, retryVisible)
				putBoolean(ARG_EXIT_VISIBLE, exitVisible)
				putBoolean(ARG_X_VISIBLE, xVisible)
			}.also {
				// Back presses and outside taps cannot dismiss the dialog, so only its buttons can
				// close it.
				it.isCancelable = false
			}
		}
	}

	/**
	 * These are plain fields rather than arguments, so they do not survive recreation and must be
	 * set again afterwards.
	 */
	var onRetryClick: () -> Unit = {}
	var onResignClick: () -> Unit = {}
	private var binding: RtsErrorDialogBinding? = null

	private val viewModel: RtsErrorViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		val viewBinding = RtsErrorDialogBinding.inflate(
			inflater, container, false
		)

		viewBinding.retryButton.setDebouncedClickListener(true) {
			onRetryClick()
			// Dismissing with state loss avoids an exception if the click arrives after the
			// fragment's state was saved.
			dismissAllowingStateLoss()
		}

		viewBinding.resignButton.setDebouncedClickListener(true) {
			onResignClick()
			dismissAllowingStateLoss()
		}

		viewBinding.closeButton.setDebouncedClickListener(true) {
			dismissAllowingStateLoss()
		}

		viewModel.getState().observe(viewLifecycleOwner) {
			renderState(it)
		}

		binding = viewBinding
		return viewBinding.root
	}

	override fun onDestroyView() {
		binding = null

		onResignClick = {}
		onRetryClick = {}

		super.onDestroyView()
	}

	override fun renderState(state: RtsErrorViewState) {
		super.renderState(state)

		// The binding is null once onDestroyView has run, so any state update that arrives later
		// is ignored.
		val viewBinding = binding ?: return

		with(viewBinding) {
			closeButton.isVisible = state.xButtonVisible
			codeDescription.text = getString(R.string.error_code, state.errorCode)
			description.setText(state.errorDescriptionResId)
			retryButton.isVisible = state.retryButtonVisible
			resignButton.isVisible = state.exitButtonVisible
		}
	}
}
