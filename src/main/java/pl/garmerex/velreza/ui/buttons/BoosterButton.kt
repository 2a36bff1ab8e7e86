/*
 * A button view inflates its own layout (label, cost label, ad view animator and icon wrapper) and
 * reads its label text and icon background from XML attributes. Callers drive it only through
 * setState, which shows the cost label, the ad animator or neither. Idle leaves the current views
 * as they are. Background calls land on the icon wrapper.
 */
package pl.garmerex.velreza.ui.buttons

import ads.AdLoadState
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import databinding.BoosterButtonBinding
import app.analytics.setDisplayedChildIfChanged
import pl.garmerex.velreza.R

/**
 * View to wrap an ad button.
 * It intentionally can't clip own content.
 * If you want to clip, use boosterIconWrapper.
 */
internal class BoosterButton : RelativeLayout {

    private companion object
    
    /**
     * Property initializers run after the super constructor but before the secondary constructor
     * body, so binding is ready when the body below fills in the label and icon.
     */
    private val binding = BoosterButtonBinding.inflate(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false

        // Index 1 of the styleable array gives the label text and index 0 the icon background
        // resource, defaulting to transparent; the TypedArray must be recycled once read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BoosterButton, 0, 0)

        binding.buttonLabel.text = a.getString(1)
        binding.boosterIconWrapper.setBackgroundResource(
            a.getResourceId(0, android.R.color.transparent)
        )
        a.recycle()
    }

    /**
     * A successful load selects child 0 of adViewAnimator; any other load state selects child 1.
     */
    private fun getAdViewIndex(loadState: AdLoadState): Int {
        val adViewIndex =
            if (AdLoadState.LOAD_SUCCESS == loadState) 0
            else 1
        return adViewIndex
    }

    private fun showCost(priced: ButtonState.Priced) = with(binding) {
        buttonCostLabel.visibility = View.VISIBLE
        buttonCostLabel.text = priced.cost.toString()

        adViewAnimator.visibility = View.GONE
    }

    private fun showAd(adRequired: ButtonState.AdRequired) = with(binding) {
        buttonCostLabel.visibility = View.GONE

        adViewAnimator.visibility = View.VISIBLE
        adViewAnimator.setDisplayedChildIfChanged(
            getAdViewIndex(adRequired.loadState)
        )
    }

    private fun hideContent() = with(binding) {
        buttonCostLabel.visibility = View.GONE
        adViewAnimator.visibility = View.GONE
    }

    /**
     * Each shown branch hides the view the other one shows, so switching between Priced and
     * AdRequired never leaves both visible.
     */
    fun setState(state: ButtonState) {
        when (state) {
            ButtonState.Idle -> Unit
            ButtonState.Unavailable -> hideContent()
            is ButtonState.AdRequired -> showAd(state)
            is ButtonState.Priced -> showCost(state)
        }
    }

    /**
     * Sets the background on the icon wrapper instead of this view.
     */
    override fun setBackgroundResource(@DrawableRes resid: Int) {
        binding.boosterIconWrapper.setBackgroundResource(resid)
    }

    /**
     * Ignored, so this view itself never gets a background.
     */
    override fun setBackground(background: Drawable?) {}
}
