/*
 * Builds a fixed view state for an error screen once, when the view model is created, from
 * arguments in the SavedStateHandle: an integer error code and three button-visibility flags. The
 * code is also turned into a string resource through a static lookup table. The finished state is
 * exposed read-only through getState.
 */
package pl.garmerex.velreza.online.rts.error

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics.requireValue
import app.common.BaseViewModel
import dispatch.DispatcherProvider
import pl.garmerex.velreza.R
import ui.error.RtsErrorViewState

internal class RtsErrorViewModel(
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider) {
    private val stateData = MutableLiveData<RtsErrorViewState>()
    private val state: LiveData<RtsErrorViewState> = stateData

    init {
        val errorCode = savedStateHandle.requireValue<Int>("ERROR_CODE")
        stateData.value = RtsErrorViewState(
                errorCode,
                errorDescriptionResId = getMessageId(errorCode),
                retryButtonVisible = savedStateHandle.requireValue("RETRY_VISIBLE"),
                exitButtonVisible = savedStateHandle.requireValue("EXIT_VISIBLE"),
                xButtonVisible = savedStateHandle.requireValue("X_VISIBLE"),
        )
    }

    fun getState(): LiveData<RtsErrorViewState> = state

    @StringRes private fun getMessageId(code: Int): Int {
        // Codes not in the table fall back to the generic message: for example, 9999 gives
        // something_went_wrong, and 1004 maps there explicitly as well.
        return errorMessageIds.getOrElse(code) { R.string.something_went_wrong }
    }

    companion object {

        /**
         * Entries are keyed by code, so their order in this list does not matter.
         */
        private val errorMessageIds = mapOf(
                1001 to R.string.rts_error_server_connection,
                1002 to R.string.rts_error_match_is_not_available,
                1003 to R.string.rts_error_sending_data,
                1005 to R.string.rts_error_disconnection,
                1004 to R.string.something_went_wrong,
                1007 to R.string.rts_error_internal_error,
                1006 to R.string.rts_error_not_a_participant,
        )
    }
}
