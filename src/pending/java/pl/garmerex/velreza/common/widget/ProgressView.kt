package pl.garmerex.velreza.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.WidgetProgressViewBinding
import snackbar.ProgressViewState
import z0.b_2
import z0.o_2
import z0.q_2

class ProgressView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding = WidgetProgressViewBinding.inflate(LayoutInflater.from(context), this)

    fun bindState(state: ProgressViewState) {
        val oldConstraintSet = ConstraintSet()
        oldConstraintSet.g(this)
        // The stripe is set from state.oldValue on every call, even when no animation follows.
        oldConstraintSet.j(binding.filledStripeView.id, state.oldValue)
        oldConstraintSet.c(this)

        // Animate towards the new value only when it differs from the starting one
        if (state.newValue != state.oldValue) {
            val newConstraintSet = ConstraintSet()
            newConstraintSet.g(this)
            newConstraintSet.j(binding.filledStripeView.id, state.newValue)

            // The duration comes from the state, so each bind can choose its own.
            val transition: q_2 = b_2().apply {
                Y(AccelerateDecelerateInterpolator())
                W(state.animationDurationMs)
            }
            // This call comes before newConstraintSet is applied, so the switch from old to new
            // set happens after it.
            o_2.a(this, transition)

            newConstraintSet.c(this)
        }
    }

}
