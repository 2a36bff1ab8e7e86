/*
 * These are the states EdgarView renders. Message states compare by their message, so repeats are
 * skipped.
 */
package pl.garmerex.velreza.onboarding

sealed class EdgarViewState {
    object HideEdgarState : EdgarViewState()
    data class ShowEdgarState(val message: String) : EdgarViewState()
    data class UpdateEdgarMessageState(val message: String) : EdgarViewState()
}
