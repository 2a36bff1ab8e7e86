/*
 * Bar whose filled stripe takes a fraction of the parent width through a ConstraintSet percent
 * constraint. bindState first snaps the stripe to the old value with no animation, then, if the
 * new value differs, animates the width change with an eased delayed transition lasting the
 * state's duration.
 */
package pl.garmerex.velreza.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.WidgetProgressViewBinding
import snackbar.ProgressViewState
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

class ProgressView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = WidgetProgressViewBinding.inflate(LayoutInflater.from(context), this)

    fun bindState(state: ProgressViewState) {
        // Applying the old width first makes the animation always start from oldValue, whatever
        // the bar showed before; e.g. oldValue 0.3 and newValue 0.7 grows the stripe from 30% to
        // 70% of the width.
        val oldConstraintSet = ConstraintSet()
        oldConstraintSet.clone(this)
        oldConstraintSet.constrainPercentWidth(binding.filledStripeView.id, state.oldValue)
        oldConstraintSet.applyTo(this)

        // Animate towards the new value only when it differs from the starting one
        if (state.newValue != state.oldValue) {
            val newConstraintSet = ConstraintSet()
            newConstraintSet.clone(this)
            newConstraintSet.constrainPercentWidth(binding.filledStripeView.id, state.newValue)

            val transition: Transition = AutoTransition().apply {
                setInterpolator(AccelerateDecelerateInterpolator())
                setDuration(state.animationDurationMs)
            }
            // This must come before applyTo so the transition records the current layout and
            // animates to the one applied next.
            TransitionManager.beginDelayedTransition(this, transition)

            newConstraintSet.applyTo(this)
        }
    }

}
