/*
 * Renders a ChestViewState by fading between the two children of a ViewAnimator: an open chest
 * with a blinking animation and an optional time label, and a closed chest with its own time
 * label. The binding is inflated in the constructor, so showState can be called any time after
 * construction. NotAvailable hides the whole view with GONE.
 */
package pl.garmerex.velreza.nortavex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewAnimator
import androidx.core.view.isVisible
import app.analytics.setDisplayedChildIfChanged
import app.binding.ChestViewBinding

class ChestView : ViewAnimator {
    private val viewBinding: ChestViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing this as parent attaches the inflated views to the animator, which then switches
        // between them by child index.
        viewBinding = ChestViewBinding.inflate(LayoutInflater.from(context), this)
        init(context)
    }

    private fun init(context: Context) {
        // Turning clipping off lets children draw outside the padding and their own bounds.
        clipToPadding = false
        clipChildren = false
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    fun showState(state: ChestViewState) {
        when (state) {
            is ChestViewState.Open -> {
                visibility = VISIBLE
                // Child 0 shows the open chest, child 1 the closed one.
                setDisplayedChildIfChanged(0)
                viewBinding.openChestTimeLabel.isVisible = state.isTimeVisible
                viewBinding.openChestTimeLabel.text = state.formattedTime
                // The guard avoids calling playAnimation again on each repeated Open render.
                if (!viewBinding.blinkView.isAnimating) {
                    viewBinding.blinkView.playAnimation()
                }
            }

            is ChestViewState.Closed -> {
                visibility = VISIBLE
                setDisplayedChildIfChanged(1)
                viewBinding.timeLabel.text = state.formattedTime
                // The blink runs only in the open state, so switching to closed stops it.
                viewBinding.blinkView.cancelAnimation()
            }

            ChestViewState.NotAvailable -> {
                viewBinding.blinkView.cancelAnimation()
                // The animation is stopped before hiding, so it does not keep running on a view
                // that is GONE.
                visibility = GONE
            }
        }
    }
}
