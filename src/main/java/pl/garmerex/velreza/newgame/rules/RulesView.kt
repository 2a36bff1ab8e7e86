/*
 * Custom layout for choosing rules. It inflates its own widget layout, binds it, and reads one
 * boolean attribute that shows or hides the mandatory capture row. showState then fills in the
 * flag, title, switch and customization icon from a RulesViewState. Getters expose the inner
 * views; this class attaches no listeners to them.
 */
package pl.garmerex.velreza.newgame.rules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ViewStyleableIds
import app.binding.ChooseRulesItemBinding
import app.rules.RulesViewState
import pl.garmerex.velreza.R

class RulesView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, set, defStyle) {

    private val viewBinding: ChooseRulesItemBinding

    init {
        inflate(context, R.layout.widget_rules_view, this)
        viewBinding = ChooseRulesItemBinding.bind(this)
        // This has to run after the binding exists, because the attribute handling writes to bound
        // views.
        applyAttributes(set)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            ViewStyleableIds.RulesView,
            0,
            0
        ).apply {
            // Index 0 of the RulesView styleable defaults to true. A false value hides both the
            // mandatory capture label and its switch with GONE, so they take no space.
            val restrictionsVisibility = getBoolean(0, true)
            viewBinding.mandatoryCaptureLabel.visibility = if (restrictionsVisibility) View.VISIBLE else View.GONE
            viewBinding.mandatoryCaptureSwitch.visibility = if (!restrictionsVisibility) View.GONE else View.VISIBLE
            // The TypedArray is recycled only after every attribute has been read.
            recycle()
        }
    }

    fun showState(state: RulesViewState) {
        viewBinding.chooseFlagView.rulesFlag.setImageResource(state.rulesFlag)
        // A rulesNameResId of 0 skips setText and keeps whatever title was shown before.
        if (state.rulesNameResId != 0) {
            viewBinding.rulesName.setText(state.rulesNameResId)
        }
        // The switch is driven on every call, so it always mirrors the state passed in.
        viewBinding.mandatoryCaptureSwitch.isChecked = state.isCaptureTypeChosen()
        viewBinding.chooseFlagView.customizationIcon.visibility = if (state.isCustomizationIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * These getters hand out the bound views directly, so changes callers make act on the live
     * layout.
     */
    fun getLeftArrow(): View = viewBinding.chooseFlagView.arrowLeft

    fun getMandatoryCaptureSwitch(): SwitchCompat = viewBinding.mandatoryCaptureSwitch

    fun getRightArrow(): View = viewBinding.chooseFlagView.arrowRight

    fun getRulesDescription(): ImageView = viewBinding.rulesDescription
}
