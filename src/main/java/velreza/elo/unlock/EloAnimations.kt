/*
 * Builds and sequences the animators for the Elo progress view. createCountAnimator steps an
 * integer through the given values and writes each step into the view's eloValueLabel, then
 * ColorResetListener recolors that label when the count ends. playTogether starts the label fade
 * and the image fade and slide at once, and starts the count animator after a fixed delay. Callers
 * must pass the four animators in that parameter order.
 */
package velreza.elo.unlock

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import androidx.annotation.ColorRes
import app.analytics.getViewColor
import pl.garmerex.velreza.online.rts.elo.EloProgressView

/**
 *  Utility class for animations used in elo unlock dialog
 */
internal class EloAnimations {

    companion object Helper {

        fun createCountAnimator(
            view: EloProgressView,
            @ColorRes colorResId: Int,
            vararg values: Int
        ): ValueAnimator {
            // Each entry in values is a keyframe, so (1200, 1215) counts the label from 1200 up to
            // 1215 and ends on 1215.
            return ValueAnimator.ofInt(*values).apply {
                addUpdateListener { animator -> updateValueLabel(view, animator) }
                addListener(ColorResetListener(view, colorResId))
            }
        }

        private fun updateValueLabel(progressView: EloProgressView, animator: ValueAnimator) {
            val value = animator.animatedValue as Int
            progressView.binding.eloValueLabel.text = value.toString()
        }

        fun playTogether(
            progressValueLabelAnimator: Animator,
            progressImageAlphaAnimator: Animator,
            progressImageTranslationAnimator: Animator,
            changeValueAnimator: Animator
        ) {
            AnimatorSet().apply {
                play(progressValueLabelAnimator)
                    .with(progressImageAlphaAnimator)
                    .with(progressImageTranslationAnimator)
                // Builder.after(long) starts this animator 600 ms after the set starts, so the
                // number begins counting only after the fades and slide are under way.
                play(changeValueAnimator)
                    .after(200 + 400L)
            }.start()
        }

        class ColorResetListener(
            private val progressView: EloProgressView,
            private val colorResId: Int
        ) : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            /**
             * The label's text color is set only here, so it keeps its earlier color while the
             * count is running.
             */
            override fun onAnimationEnd(animator: Animator) {
                val endColor = progressView.getViewColor(colorResId)
                progressView.binding.eloValueLabel.setTextColor(endColor)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        }

    }

}
