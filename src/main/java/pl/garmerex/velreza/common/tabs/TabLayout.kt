/*
 * Lays out tab children horizontally, marks the clicked one as selected, and widens it relative to
 * the others by layout weight. Click listeners are attached when the view is attached to a window.
 * Each listener reports the child's index to onTabSelected before the selection changes. A styled
 * boolean can turn off the visual selection, in which case the index is still stored. Badge
 * visibility and icon or label updates are forwarded to children, which must be TabView instances.
 */
package pl.garmerex.velreza.common.tabs

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.children
import app.analytics.setDebouncedClickListener
import app.base.ViewStyleableIds

class TabLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var selectedTabIndex: Int = 0
        set(value) {
            field = value
            if (!selectionEnabled) return
            // The selected tab is stretched wider than the others
            children.forEachIndexed { idx, view ->
                val isSelected = idx == value
                view.isSelected = isSelected
                (view.layoutParams as LinearLayout.LayoutParams).weight = if (isSelected) 1F else 0.7F
            }
        }
    private var selectionEnabled = true
        private set

    init {
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
        layoutTransition = LayoutTransition()

        context.obtainStyledAttributes(
                attrs,
                ViewStyleableIds.TabLayout,
                0,
                0
        ).apply {
            selectionEnabled = getBoolean(0, true)
            recycle()
        }
    }

    var onTabSelected: (view: View, position: Int) -> Unit = { _, _ -> }

    var badgeIndexes: List<Int> = emptyList()
        set(value) {
            field = value
            // Every child is cast to TabView, so any other child type throws ClassCastException.
            children.forEachIndexed { idx, view ->
                (view as TabView).setBadgeVisible(idx in value)
            }
        }

    fun setTabIconResource(index: Int, @DrawableRes resId: Int) {
        (getChildAt(index) as TabView).tabIcon.setImageResource(resId)
    }

    fun setTabLabel(index: Int, label: String) {
        (getChildAt(index) as TabView).tabLabel.text = label
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        children.forEach { view ->
            view.setDebouncedClickListener { clickedTabView ->
                val clickedTabIdx = indexOfChild(clickedTabView)
                onTabSelected(clickedTabView, clickedTabIdx)
                selectedTabIndex = clickedTabIdx
            }
        }
    }
}
