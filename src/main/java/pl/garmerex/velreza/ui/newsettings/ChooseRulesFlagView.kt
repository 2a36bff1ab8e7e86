/*
 * Horizontal row that inflates its layout while its property initializers run. It exposes the two
 * arrows, a customization icon and a rules flag image for the caller to configure.
 */
package pl.garmerex.velreza.ui.newsettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.RulesFlagBinding

class ChooseRulesFlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the layout here; because initializers run in declaration
     * order, this happens before init sets the orientation.
     */
    private val binding: RulesFlagBinding =
        RulesFlagBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    val arrowLeft: View
        get() = binding.arrowLeft

    val arrowRight: View
        get() = binding.arrowRight

    val customizationIcon: ImageView
        get() = binding.customizationIcon

    val rulesFlag: ImageView
        get() = binding.rulesFlag
}
