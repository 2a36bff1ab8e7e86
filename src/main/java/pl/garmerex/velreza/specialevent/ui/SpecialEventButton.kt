/*
 * A vertical, horizontally centred button that shows a special event's icon and time label.
 * bindState() copies both from the view state and shows the whole view only while the event is
 * active. The blink animation starts only if it is not already running, so binding again does not
 * restart it.
 */
package pl.garmerex.velreza.specialevent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.binding.SpecialEventButtonBinding
import app.ui.base.SpecialEventButtonViewState

internal class SpecialEventButton(
    context: Context,
    attributeSet: AttributeSet?,
) : LinearLayout(context, attributeSet) {

    private val binding = SpecialEventButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    fun bindState(state: SpecialEventButtonViewState) = with(binding) {
        eventIcon.setImageResource(state.iconResId)
        eventTimeLabel.setText(state.formattedTime)

        // Inside with(binding) this resolves to the LinearLayout itself, so the whole button is
        // shown or hidden.
        isVisible = state.isActive
        if (state.isActive && !blinkView.isAnimating) {
            blinkView.playAnimation()
        }
    }
}
