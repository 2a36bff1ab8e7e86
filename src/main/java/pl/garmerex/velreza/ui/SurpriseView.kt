/*
 * A gift button that renders a SurpriseViewState: the label text, its own visibility, and one of
 * four looks chosen by the ad load state. The unknown and loading states show a dimmed, disabled
 * gift, and loading adds a spinner. A load error re-enables the gift and shows a retry icon.
 * Success swaps the static gift for a playing animation. Every branch sets all four child views,
 * so nothing from an earlier state stays on screen.
 */
package pl.garmerex.velreza.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ads.AdLoadState
import app.analytics.setEnabledWithAlpha
import app.binding.SurpriseViewBinding

class SurpriseView(context: Context, attributeSet: AttributeSet?): ConstraintLayout(context, attributeSet) {

    private val binding = SurpriseViewBinding.inflate(LayoutInflater.from(context), this)

    fun bind(state: SurpriseViewState) {
        binding.surpriseLabel.text = state.text
        visibility = if (state.isVisible) VISIBLE else GONE
        when (state.adState) {
            AdLoadState.UNKNOWN -> {
                binding.giftBackground.setEnabledWithAlpha(false)
                binding.giftBackground.visibility = VISIBLE
                binding.giftReadyAnimation.visibility = GONE
                // Cancelling here leaves isAnimating false, so a later success state calls
                // playAnimation again.
                binding.giftReadyAnimation.cancelAnimation()
                binding.progressBar.visibility = GONE
                binding.retryIcon.visibility = GONE
            }
            AdLoadState.LOAD_STARTED -> {
                binding.giftBackground.setEnabledWithAlpha(false)
                binding.giftBackground.visibility = VISIBLE
                binding.giftReadyAnimation.visibility = GONE
                binding.giftReadyAnimation.cancelAnimation()
                binding.progressBar.visibility = VISIBLE
                binding.retryIcon.visibility = GONE
            }
            AdLoadState.LOAD_ERROR -> {
                binding.giftBackground.setEnabledWithAlpha(true)
                binding.giftBackground.visibility = VISIBLE
                binding.giftReadyAnimation.visibility = GONE
                binding.giftReadyAnimation.cancelAnimation()
                binding.progressBar.visibility = GONE
                binding.retryIcon.visibility = VISIBLE
            }
            AdLoadState.LOAD_SUCCESS -> {
                binding.giftBackground.setEnabledWithAlpha(true)
                binding.giftBackground.visibility = GONE
                binding.giftReadyAnimation.visibility = VISIBLE
                // bind runs on every state render, so this check avoids calling playAnimation
                // again while the animation is already running.
                if (!binding.giftReadyAnimation.isAnimating) {
                    binding.giftReadyAnimation.playAnimation()
                }
                binding.progressBar.visibility = GONE
                binding.retryIcon.visibility = GONE
            }
        }
    }

}
