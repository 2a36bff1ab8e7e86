/*
 * A centred LinearLayout that inflates its reward layout into itself and exposes the icon and
 * label views so callers can fill them in.
 */
package pl.garmerex.velreza.nortavex.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.WidgetRewardViewBinding

class RewardView(context: Context, set: AttributeSet?) : LinearLayout(context, set) {

    /**
     * Passing this view as the parent attaches the inflated children directly to it.
     */
    private val binding =
        WidgetRewardViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER
    }

    val iconView: ImageView
        get() = binding.iconView

    val label: TextView
        get() = binding.label

}
