/*
 * Gives each grid cell the same left and right spacing, a top gap and no bottom gap. Positions 0
 * to 2 use firstRowTop and every later position uses rowTop.
 */
package app.countries

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CountryGridSpacing(
    private val firstRowTop: Int,
    private val sideSpacing: Int,
    private val rowTop: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        with(outRect) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Views being removed or not yet bound have no position and keep the offsets they were
            // given.
            if (RecyclerView.NO_POSITION == itemPosition) {
                return
            }

            if (itemPosition in 0..2) { /* first 3 elements get their own top spacing */
                // With firstRowTop 24 and rowTop 8, position 2 gets top 24 and position 3 gets top
                // 8.
                top = firstRowTop
                right = sideSpacing
                left = sideSpacing
                bottom = 0
            } else {
                top = rowTop
                right = sideSpacing
                left = sideSpacing
                bottom = 0
            }
        }
    }
}
