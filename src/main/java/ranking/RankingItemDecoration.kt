/*
 * Adds spacing around ranking rows by looking up each child's adapter view type, which here is a
 * layout resource id. Normal and top position rows get the given left, right and bottom margins,
 * while rules and no-ranking rows keep zero offsets.
 */
package ranking

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.garmerex.velreza.R

class RankingItemDecoration(private val leftMargin: Int, private val rightMargin: Int, private val bottomMargin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPos = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps zero offsets.
        if (RecyclerView.NO_POSITION == itemPos) {
            return
        }
        // The !! throws if the RecyclerView has no adapter set when offsets are measured.
        val adapter = parent.adapter!!
        val itemViewType = adapter.getItemViewType(itemPos)
        if (isRankingItemType(itemViewType)) {
            outRect.left = leftMargin
            outRect.right = rightMargin
        }
        if (itemViewType == R.layout.view_holder_ranking_normal_position ||
            itemViewType == R.layout.view_holder_ranking_top_position) {
            outRect.bottom = bottomMargin
        }
    }

    private fun isRankingItemType(itemViewType: Int): Boolean {
        return itemViewType == R.layout.view_holder_ranking_normal_position ||
                itemViewType == R.layout.view_holder_ranking_top_position
    }
}
