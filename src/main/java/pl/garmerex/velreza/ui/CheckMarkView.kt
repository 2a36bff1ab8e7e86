/*
 * A ViewAnimator that inflates its children from a layout and switches between them by index,
 * showing child 0 when checked and child 1 when unchecked.
 */
package pl.garmerex.velreza.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ViewAnimator
import pl.garmerex.velreza.R

class CheckMarkView(context: Context, attributeSet: AttributeSet?): ViewAnimator(context, attributeSet) {

    init {
        View.inflate(context, R.layout.widget_check_mark_view, this)
    }

    fun setChecked(checked: Boolean) {
        displayedChild = if (checked) CHECKED_CHILD else UNCHECKED_CHILD
    }

    companion object {
        private const val UNCHECKED_CHILD = 1
        private const val CHECKED_CHILD = 0
    }

}
