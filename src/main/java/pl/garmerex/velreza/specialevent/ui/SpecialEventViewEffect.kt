/*
 * A one-shot effect that closes the special event dialog even after its state has been saved.
 */
package pl.garmerex.velreza.specialevent.ui

import app.common.ViewModifier
import app.ui.base.SpecialEventDialogFragment

internal sealed class SpecialEventViewEffect : ViewModifier<SpecialEventDialogFragment> {
    object CloseDialog : SpecialEventViewEffect() {
        override fun apply(view: SpecialEventDialogFragment) {
            view.dismissAllowingStateLoss()
        }
    }
}
