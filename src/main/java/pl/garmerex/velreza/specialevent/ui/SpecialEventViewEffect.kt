package pl.garmerex.velreza.specialevent.ui

import app.common.ViewModifier
import androidx.fragment.app.DialogFragment

internal sealed class SpecialEventViewEffect : ViewModifier<DialogFragment> {
    object CloseDialog : SpecialEventViewEffect() {
        override fun apply(view: DialogFragment) {
            view.dismissAllowingStateLoss()
        }
    }
}
