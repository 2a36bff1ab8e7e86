/*
 * Adds the given spacing, in pixels, on the left and right of every item; top and bottom offsets
 * are left untouched.
 */
package online.dravaro

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RoomSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacing
        outRect.right = spacing
    }
}
