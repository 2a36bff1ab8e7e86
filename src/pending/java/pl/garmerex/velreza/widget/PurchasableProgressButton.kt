/*
 * A gold-gradient button that puts its inflated layout inside itself and redraws from each
 * PurchaseState given to updateState. While loading, it is disabled and shows only the progress
 * bar. Otherwise it shows its content, with the gold or energy cost views hidden when that cost is
 * absent.
 */
package pl.garmerex.velreza.widget

import purchase.PurchaseState
import databinding.PurchasableProgressButtonBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.analytics.dpToPx
import pl.garmerex.velreza.R

class PurchasableProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this button as the parent, so the layout's views sit inside this FrameLayout.
     */
    val binding = PurchasableProgressButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        val gameMenuButtonHeightInPx = context.resources.getDimensionPixelSize(R.dimen.height_button)
        minimumWidth = dpToPx(dimension = 180)
        minimumHeight = gameMenuButtonHeightInPx

        setBackgroundResource(R.drawable.gradient_gold)
    }

    fun updateState(state: PurchaseState) {
        with(binding) {
            // This is the button's own enabled flag, so it cannot be clicked while loading.
            isEnabled = !state.isLoading
            contentContainer.isVisible = !state.isLoading
            progressBar.isVisible = state.isLoading

            goldIcon.isGone = !state.hasGoldCost

            goldValue.isGone = !state.hasGoldCost

            energyIcon.isGone = !state.hasEnergyCost

            energyValue.isGone = !state.hasEnergyCost

            // Both cost texts are set even when their views are hidden.
            energyValue.text = state.energyCost.toString()
            goldValue.text = state.goldCost.toString()
            title.setText(state.getText())

            title.requestLayout()
        }
    }
}
