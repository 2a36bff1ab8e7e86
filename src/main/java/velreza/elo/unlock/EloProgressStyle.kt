/*
 * Renders an EloProgressState into an EloProgressView, with one object per case chosen by
 * EloProgressState.getStyle. Unknown shows a label whose dots cycle while the view is attached.
 * NoChange swaps that label for the content group without animation. Win and Lose hide the label
 * and put the value label and image in a hidden, offset start pose, then fade and slide them in
 * while the number counts from old to new. The two differ only in color and in the direction of
 * the 4 dp offset.
 */
package velreza.elo.unlock

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.analytics.animateFloat
import app.analytics.dpToPx
import app.analytics.getViewColor
import app.binding.EloProgressBinding
import pl.garmerex.velreza.R
import pl.garmerex.velreza.online.rts.elo.EloProgressView

sealed interface EloProgressStyle {

    fun apply(view: EloProgressView, state: EloProgressState)

    object Unknown : EloProgressStyle {

        // This buffer is held by the object, so one instance is shared by every view this style is
        // applied to; animateDots clears it before each use.
        private val dotsBuilder = StringBuilder(3)

        override fun apply(view: EloProgressView, state: EloProgressState) {
            val binding = view.binding
            // Only the unknown label is changed here; the content group's visibility is left as it
            // was.
            binding.eloUnknownLabel.isVisible = true
            // Runs 0 to 3 once per second and restarts from 0 while the label is shown and the
            // view is attached.
            val animator = ValueAnimator.ofInt(0, 3).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 1000
                addUpdateListener {
                    // Once another style hides the label, the next frame cancels this repeating
                    // animator instead of drawing dots.
                    if (binding.eloUnknownLabel.isVisible) animateDots(binding, it) else it.cancel()
                }
            }
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The dots restart on every re-attach while the label is shown; if the label
                    // has been hidden by then, the listener removes itself.
                    if (binding.eloUnknownLabel.isVisible) {
                        animator.start()
                    } else {
                        v.removeOnAttachStateChangeListener(this)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Cancelling on detach stops the infinite animator from running for a view
                    // that is off screen.
                    animator.cancel()
                }
            })
            // The attach callback fires only on later attaches, so a view that is already attached
            // has to be started here.
            if (view.isAttachedToWindow) animator.start()
        }

        private fun animateDots(binding: EloProgressBinding, animator: ValueAnimator) {
            dotsBuilder.clear()
            val count = animator.animatedValue as Int
            // The range is inclusive, giving count + 1 dots: animated values 0 to 3 draw one to
            // four dots.
            for (index in 0..count) {
                dotsBuilder.append(".")
            }
            binding.eloUnknownLabel.text = dotsBuilder.toString()
        }

    }

    object NoChange : EloProgressStyle {

        override fun apply(view: EloProgressView, state: EloProgressState) {
            val binding = view.binding
            binding.eloUnknownLabel.isGone = true
            binding.eloContentGroup.isVisible = true
        }

    }

    object Win : EloProgressStyle {

        override fun apply(view: EloProgressView, state: EloProgressState) {
            val binding = view.binding
            binding.eloUnknownLabel.isGone = true
            binding.progressImage.alpha = 0f
            // The image starts 4 dp lower (positive translationY) and animates up to 0 while it
            // fades from alpha 0 to 1.
            binding.progressImage.translationY = dpToPx(4).toFloat()
            binding.progressValueLabel.setTextColor(view.getViewColor(R.color.green_2))
            binding.progressValueLabel.alpha = 0f

            // The content group is shown only after the start pose is set, so it never appears at
            // full opacity first.
            binding.eloContentGroup.isVisible = true
            val animateProgressValueLabelAlpha =
                binding.progressValueLabel.animateFloat(View.ALPHA, 1f)
            val animateProgressImageVerticalTranslation =
                binding.progressImage.animateFloat(View.TRANSLATION_Y, 0f)
            val animateProgressImageAlpha =
                binding.progressImage.animateFloat(View.ALPHA, 1f)
            // Counts eloValueLabel from oldValue to newValue and turns it green when the count is
            // done.
            val changeValueAnimator = EloAnimations.createCountAnimator(
                view,
                R.color.green_2,
                state.oldValue,
                state.newValue
            )
            EloAnimations.playTogether(
                animateProgressValueLabelAlpha,
                animateProgressImageAlpha,
                animateProgressImageVerticalTranslation,
                changeValueAnimator
            )
        }

    }

    object Lose : EloProgressStyle {

        override fun apply(view: EloProgressView, state: EloProgressState) {
            val binding = view.binding
            binding.eloUnknownLabel.isGone = true
            binding.progressImage.alpha = 0f
            // This mirrors Win: the image starts 4 dp higher and moves down to 0.
            binding.progressImage.translationY = -(dpToPx(4).toFloat())
            binding.progressValueLabel.setTextColor(view.getViewColor(R.color.red))
            binding.progressValueLabel.alpha = 0f

            binding.eloContentGroup.isVisible = true
            val animateProgressValueLabelAlpha =
                binding.progressValueLabel.animateFloat(View.ALPHA, 1f)
            val animateProgressImageVerticalTranslation =
                binding.progressImage.animateFloat(View.TRANSLATION_Y, 0f)
            val animateProgressImageAlpha =
                binding.progressImage.animateFloat(View.ALPHA, 1f)
            // This runs the same count as Win but leaves the label red at the end.
            val changeValueAnimator = EloAnimations.createCountAnimator(
                view,
                R.color.red,
                state.oldValue,
                state.newValue
            )
            EloAnimations.playTogether(
                animateProgressValueLabelAlpha,
                animateProgressImageAlpha,
                animateProgressImageVerticalTranslation,
                changeValueAnimator
            )
        }

    }

}
