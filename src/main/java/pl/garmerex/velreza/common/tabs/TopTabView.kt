/*
 * Styles a text view as a bold, centered, white tab and shows its selected state by animating its
 * opacity and vertical offset.
 */
package pl.garmerex.velreza.common.tabs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.analytics.dpToPx
import app.analytics.getViewColor
import pl.garmerex.velreza.R

class TopTabView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        setBackgroundResource(R.drawable.view_top_tab_background)
        gravity = Gravity.CENTER
        setTextColor(getViewColor(R.color.white))
        setTypeface(typeface, Typeface.BOLD)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // A selected tab fades to full opacity and drops to its rest position, while an unselected
        // tab dims to 75% and sits 4 dp higher.
        animate().alpha(if (selected) 1f else 0.75f).start()
        animate().translationY(if (selected) selectedTranslationY else unselectedTranslationY).start()
    }

    private companion object {
        /**
         * Converted once, when the companion loads.
         */
        private val unselectedTranslationY = dpToPx(-4).toFloat()
        private val selectedTranslationY = dpToPx(0).toFloat()
    }
}
