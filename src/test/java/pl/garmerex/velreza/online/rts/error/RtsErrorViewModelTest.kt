/*
 * Checks that the RTS error view model turns the error code and button flags from saved state into
 * its screen state. Known codes get their own message and an unlisted code falls back to the
 * generic one.
 */
package pl.garmerex.velreza.online.rts.error

import androidx.lifecycle.SavedStateHandle
import dispatch.DefaultDispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.garmerex.velreza.R

@RunWith(RobolectricTestRunner::class)
class RtsErrorViewModelTest {

    /**
     * The state is read right after construction with DefaultDispatchers, so it is expected to be
     * ready without idling a looper.
     */
    private fun stateFor(code: Int) = RtsErrorViewModel(
        DefaultDispatchers(),
        SavedStateHandle(
            mapOf("ERROR_CODE" to code, "RETRY_VISIBLE" to true, "EXIT_VISIBLE" to false, "X_VISIBLE" to true)
        )
    ).getState().value!!

    @Test
    fun errorCodesPickTheirMessageAndUnknownCodesTheGenericOne() {
        val state = stateFor(1002)
        assertEquals(R.string.rts_error_match_is_not_available, state.errorDescriptionResId)
        assertEquals(1002, state.errorCode)
        assertEquals(true, state.retryButtonVisible)
        assertEquals(false, state.exitButtonVisible)
        assertEquals(R.string.rts_error_not_a_participant, stateFor(1006).errorDescriptionResId)
        // 1008 has no dedicated message in this mapping, so it shows something_went_wrong.
        assertEquals(R.string.something_went_wrong, stateFor(1008).errorDescriptionResId)
    }
}
