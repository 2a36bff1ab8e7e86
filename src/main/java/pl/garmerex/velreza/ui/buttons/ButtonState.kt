package pl.garmerex.velreza.ui.buttons

import ads.AdLoadState

/**
 * What a booster button shows beside its label: nothing new (Idle), nothing at all
 * (Unavailable), an ad in the given load state, or a price.
 */
sealed class ButtonState {
    object Idle : ButtonState()
    object Unavailable : ButtonState()
    data class AdRequired(val loadState: AdLoadState) : ButtonState()
    data class Priced(val cost: Int) : ButtonState()
}
