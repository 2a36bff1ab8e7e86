/*
 * Shows an ELO progress row whose title comes from an XML attribute. updateState hides the content
 * group, fills in value, label and icon, then hands this view and the state to the state's
 * animation.
 */
package pl.garmerex.velreza.online.rts.elo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.EloProgressBinding
import progress.EloProgressState
import app.base.ViewStyleableIds as AppBarStyleable

class AnimatedProgressView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    val binding = EloProgressBinding
        .inflate(LayoutInflater.from(context), this)
    private var currentState: EloProgressState? = null

    init {
        // Children may draw outside this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false

        context
            .obtainStyledAttributes(
                attributeSet,
                AppBarStyleable.AnimatedProgressView,
                0, 0
            )
            .apply {
                // Reads index 0 of the styleable, then recycles the typed array once it is done.
                binding.titleView.text = getString(0)
                recycle()
            }
    }

    fun updateState(state: EloProgressState) = with(binding) {
        // An equal state is ignored, so repeating one neither resets the views nor replays its
        // animation.
        if (currentState != state) {
            currentState = state
            contentGroup.visibility = View.GONE
            valueView.text = state.value.toString()
            labelView.text = state.label
            iconView.setImageResource(state.icon)
            state.animation.apply(this@AnimatedProgressView, state)
        }
    }
}
