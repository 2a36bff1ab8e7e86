/*
 * A horizontal row with a left arrow, a value label and a right arrow, inflated from
 * SettingsLabelPickerBinding into this LinearLayout. The arrows are exposed so the owner can
 * attach its own click listeners. The label is set from text or a string resource id, and the
 * whole row can be disabled and dimmed at once.
 */
package pl.garmerex.velreza.ui.newsettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.SettingsLabelPickerBinding
import app.analytics.getViewColor
import pl.garmerex.velreza.R
import app.base.ViewStyleableIds

class SettingsLabelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this as parent, so the child views are attached during construction, before
     * the init block runs.
     */
    private val viewBinding =
        SettingsLabelPickerBinding.inflate(LayoutInflater.from(context), this)

    val leftArrow: View
        get() = viewBinding.arrowLeft

    val rightArrow: View
        get() = viewBinding.arrowRight

    init {
        orientation = HORIZONTAL
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            ViewStyleableIds.buttonAttrs,
            0,
            0
        ).apply {
            // Reads index 0 of buttonAttrs as the label colour, falling back to R.color.brown when
            // the attribute is absent.
            val buttonColor = getColor(0, getViewColor(R.color.brown))
            viewBinding.optionValue.setTextColor(buttonColor)
            // The TypedArray must be recycled after use; no values are read from it after this
            // call.
            recycle()
        }
    }

    fun setLabelText(text: CharSequence) {
        viewBinding.optionValue.text = text
    }

    fun setLabelTextResId(textResId: Int) {
        viewBinding.optionValue.setText(textResId)
    }

    /**
     * Disabled sets isEnabled false and alpha 0.5 on both arrows and the label; enabled restores
     * them to true and 1f.
     */
    fun setViewEnabled(isEnabled: Boolean) {
        leftArrow.isEnabled = isEnabled
        rightArrow.isEnabled = isEnabled
        viewBinding.optionValue.isEnabled = isEnabled
        if (isEnabled) {
            leftArrow.alpha = 1f
            rightArrow.alpha = 1f
            viewBinding.optionValue.alpha = 1f
        } else {
            leftArrow.alpha = 0.5f
            rightArrow.alpha = 0.5f
            viewBinding.optionValue.alpha = 0.5f
        }
    }
}
