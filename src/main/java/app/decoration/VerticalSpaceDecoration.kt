/*
 * Splits spacing above and below each item so neighbours sit about one spacing apart; spacing 5
 * gives 2 per side, 4 in total.
 */
package app.decoration

import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: android.graphics.Rect,
    view: android.view.View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Add vertical space to each item
    outRect.top = spacing / 2
    outRect.bottom = spacing / 2
  }
}
