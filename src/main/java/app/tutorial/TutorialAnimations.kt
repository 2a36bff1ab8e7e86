/*
 * Builds the tutorial's animations: a half-second pulse that scales a view to 1.06 and back on
 * both axes, and a helper that attaches an animator listener to a Lottie view. Both tie cleanup to
 * the view's first detach from its window, clearing listeners so that callbacks stop once the view
 * leaves the screen.
 */
package app.tutorial

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.util.Property
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.analytics.AnimatorCallbacks
import com.airbnb.lottie.LottieAnimationView

fun View.createPulseAnimator(): ObjectAnimator {
    val scaleXHolder = createScaleHolder(View.SCALE_X)
    val scaleYHolder = createScaleHolder(View.SCALE_Y)
    val animator = ObjectAnimator.ofPropertyValuesHolder(this, scaleXHolder, scaleYHolder).apply {
        duration = 500L
        interpolator = AccelerateDecelerateInterpolator()
    }

    // On the first detach this cancels the pulse, clears its listeners and then unregisters
    // itself, so a pulse that the Lottie listener keeps restarting stops once the overlay is
    // removed.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            animator.removeAllListeners()
            animator.removeAllUpdateListeners()
            animator.cancel()
        }
    })

    return animator
}

/**
 * Keyframes at fractions 0, 0.5 and 1 give scales 1, 1.06 and 1, so over 500 ms the view grows 6%
 * by 250 ms and is back to full size at the end.
 */
private fun createScaleHolder(property: Property<View, Float>): PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
    property,
    Keyframe.ofFloat(0f, 1f),
    Keyframe.ofFloat(0.5f, 1.06f),
    Keyframe.ofFloat(1f, 1f),
)

fun LottieAnimationView.addAnimationListener(listener: AnimatorCallbacks) {
    addAnimatorListener(listener)
    // On the first detach this runs removeAllAnimatorListeners() once, then unregisters itself.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit
        override fun onViewDetachedFromWindow(v: View) {
            removeOnAttachStateChangeListener(this)
            removeAllAnimatorListeners()
        }
    })
}
