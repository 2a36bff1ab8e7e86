/*
 * Frame layout that shows one of four looks for an ad load: all hidden, a progress spinner, a
 * claim button with an ad icon, or a retry icon. Callers drive it only through showState, which
 * sets all four child views in every branch so nothing from an earlier state stays visible.
 */
package pl.garmerex.velreza.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ads.AdLoadState
import app.binding.AdButtonBinding
import pl.garmerex.velreza.R
import app.analytics.getString2

class AdButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = AdButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout editor has no real ad load, so its preview shows the success look.
        if (isInEditMode) {
            showState(AdLoadState.LOAD_SUCCESS)
        }
    }

    fun showState(adState: AdLoadState) {
        when (adState) {
            AdLoadState.UNKNOWN -> {
                // The claim button goes INVISIBLE rather than gone, so it keeps its space and the
                // layout does not shift between states.
                binding.claimButton.visibility = View.INVISIBLE
                binding.adIcon.isVisible = false
                binding.progressBar.isVisible = false
                binding.retryIcon.isVisible = false
            }

            AdLoadState.LOAD_STARTED -> {
                binding.claimButton.visibility = View.INVISIBLE
                binding.adIcon.isVisible = false
                binding.progressBar.isVisible = true
                binding.retryIcon.isVisible = false
            }

            AdLoadState.LOAD_SUCCESS -> {
                binding.claimButton.visibility = View.VISIBLE
                // Text is set only in the success branch, because the other states hide the
                // button.
                binding.claimButton.text = getString2(R.string.action_claim)
                binding.adIcon.isVisible = true
                binding.progressBar.isVisible = false
                binding.retryIcon.isVisible = false
            }

            AdLoadState.LOAD_ERROR -> {
                binding.claimButton.visibility = View.INVISIBLE
                binding.adIcon.isVisible = false
                binding.progressBar.isVisible = false
                binding.retryIcon.isVisible = true
            }
        }
    }

}
