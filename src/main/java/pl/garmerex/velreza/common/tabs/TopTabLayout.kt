/*
 * Arranges tab views in an unclipped horizontal row and marks one of them selected by index.
 */
package pl.garmerex.velreza.common.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import app.analytics.setDebouncedClickListener

class TopTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
    }

    var selectedTabIndex: Int = 0
        set(value) {
            field = value
            // Only the child at this index is selected, and an out-of-range index leaves every
            // child deselected.
            children.forEachIndexed { i, v ->
                v.isSelected = i == value
            }
        }

    var onTabSelected: (View, Int) -> Unit = { _, _ -> }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        children.forEach {
            // Only children present at attach time get listeners. onTabSelected runs before
            // selectedTabIndex changes, so it still sees the old index.
            it.setDebouncedClickListener { clickedTabView ->
                val index = indexOfChild(clickedTabView)
                onTabSelected(clickedTabView, index)
                selectedTabIndex = index
            }
        }
    }
}
