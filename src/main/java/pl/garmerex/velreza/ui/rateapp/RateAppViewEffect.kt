/*
 * Defines one-shot commands applied to the rate app dialog: one opens the rating form through the
 * navigator and then dismisses the dialog, the other only dismisses it.
 */
package pl.garmerex.velreza.ui.rateapp

import app.common.ViewModifier
import app.rateapp.RateAppView

sealed class RateAppViewEffect : ViewModifier<RateAppView> {

    object ShowRateAppForm : RateAppViewEffect() {
        override fun apply(view: RateAppView) {
            view.navigator().showRateAppForm()
            view.dismissAllowingStateLoss()
        }
    }

    object CloseRateAppQuestion : RateAppViewEffect() {
        override fun apply(view: RateAppView) {
            view.dismissAllowingStateLoss()
        }
    }
}
