/*
 * Custom ConstraintLayout that inflates the Elo progress layout into itself and shows an
 * EloProgressState. Binding an equal state again does nothing. Clipping is turned off so children
 * may draw past its bounds.
 */
package pl.garmerex.velreza.online.rts.elo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.EloProgressBinding
import velreza.elo.unlock.EloProgressState

class EloProgressView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var currentState: EloProgressState? = null
    val binding: EloProgressBinding = EloProgressBinding.inflate(LayoutInflater.from(context), this)

    init {
        clipChildren = false
        clipToPadding = false
    }

    fun bindState(state: EloProgressState) {

        if (currentState != state) {

            currentState = state

            // Hidden before the style runs, so the group stays hidden unless the style's apply
            // makes it visible.
            binding.eloContentGroup.visibility = View.GONE

            binding.eloValueLabel.text = state.oldValue.toString()
            binding.progressValueLabel.text = state.getDifferenceText()
            binding.progressImage.setImageResource(state.getIconResId())

            // The style is applied last so it can override the labels and image set above.
            state.getStyle().apply(this, state)
        }
    }
}
