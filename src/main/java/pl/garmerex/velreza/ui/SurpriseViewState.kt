/*
 * Describes what the surprise button shows. Only Ready carries a real ad state, and every other
 * case reports UNKNOWN and differs only by text and visibility.
 */
package pl.garmerex.velreza.ui

import ads.AdLoadState

sealed class SurpriseViewState(
    open val adState: AdLoadState,
    val text: String,
    val isVisible: Boolean
) {
    object NotAvailable: SurpriseViewState(AdLoadState.UNKNOWN, "", false)
    object Unknown: SurpriseViewState(AdLoadState.UNKNOWN, "", true)
    data class Ready(private val message: String, override val adState: AdLoadState): SurpriseViewState(adState, message, true)
    /**
     * The formatted time becomes the label, and the gift stays dimmed because the state is
     * UNKNOWN.
     */
    data class Countdown(val formattedTime: String): SurpriseViewState(AdLoadState.UNKNOWN, formattedTime, true)
}
