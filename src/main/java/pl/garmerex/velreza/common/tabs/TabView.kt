/*
 * A vertical tab inflated from its binding that shows an icon, a label and an optional badge, each
 * configured from styled attributes at construction. Selection drives the look: setSelected
 * animates the icon's alpha, scale and upward shift, shows the label only when selected, and
 * switches gravity. The badge's size, margin, image and rotation come from attributes with
 * dimension and drawable defaults. Its visibility can later be toggled by the owner.
 */
package pl.garmerex.velreza.common.tabs

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.analytics.dpToPx
import app.analytics.getDimensionPixelSize2
import app.base.ViewStyleableIds
import app.binding.TabViewBinding
import pl.garmerex.velreza.R

class TabView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Initialized before init runs because property initializers execute in declaration order;
     * tabIcon, tabLabel and tabBadge all read from it.
     */
    private val viewBinding = TabViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        clipChildren = false
        clipToPadding = false
        layoutTransition = LayoutTransition()

        setBackgroundResource(R.drawable.tab_view_selector)

        context.obtainStyledAttributes(
                attrs,
                ViewStyleableIds.TabView,
                0,
                0
        ).apply {
            // Icon
            getResourceId(0, android.R.color.transparent).also { resId ->
                tabIcon.setImageResource(resId)
            }

            // Label
            tabLabel.text = getString(1)

            // Badge
            applyBadgeAttributes(this)

            recycle()
        }

        // Applies the unselected look at construction: icon at 0.75 alpha and 1.1 scale, label
        // hidden, and content centered.
        setSelected(false)
    }

    private fun applyBadgeAttributes(array: TypedArray) {
        tabBadge.isVisible = array.getBoolean(6, false)

        tabBadge.layoutParams.apply {
            val defaultSize = context.getDimensionPixelSize2(R.dimen.notification_badge_size)
            val size = array.getDimensionPixelSize(4, defaultSize)
            width = size
            height = size

            val defaultMargin = context.getDimensionPixelSize2(R.dimen.tab_badge_margin)
            val margin = array.getDimensionPixelSize(2, defaultMargin)

            (this as MarginLayoutParams).marginEnd = -margin
            tabBadge.layoutParams = this

            val drawable = array.getResourceId(5, R.drawable.ic_badge_red)
            tabBadge.setImageResource(drawable)
            tabBadge.rotation = array.getFloat(3, 0F)
        }
    }

    private val tabBadge: ImageView
        get() = viewBinding.tabBadge

    val tabIcon: ImageView
        get() = viewBinding.tabIcon

    val tabLabel: TextView
        get() = viewBinding.tabLabel

    fun setBadgeVisible(visible: Boolean) {
        tabBadge.isVisible = visible
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Each animate() call returns the same animator, so alpha, scale and translation run
        // together, and the selected icon rises by 8 dp.
        tabIcon.animate().alpha(if (selected) 1F else 0.75F)
        tabIcon.animate().scaleX(if (selected) 1.4F else 1.1F)
        tabIcon.animate().scaleY(if (selected) 1.4F else 1.1F)
        tabIcon.animate().translationY(if (selected) -dpToPx(8).toFloat() else 0F)
        tabLabel.isVisible = selected
        gravity = if (selected) {
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        } else {
            Gravity.CENTER
        }
    }
}
