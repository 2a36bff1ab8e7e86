/*
 * Draws one extra view over a LinearLayoutManager list to stand in for the item at stickyPosition.
 * It is pinned to the top once that item has scrolled past the top edge, and to the bottom while
 * the item lies below the bottom edge. onDrawOver reads the visible range and skips the early-exit
 * cases. It then asks shouldStickTop and shouldStickBottom, and for each that passes it measures
 * the view and draws it translated to that edge.
 */
package app.decoration

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
  private val stickyView: View,
  private val stickyPosition: Int
) : RecyclerView.ItemDecoration() {

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(canvas, parent, state)

    val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
    val firstCompleteVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
    val lastCompleteVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()

    if (firstVisiblePosition == RecyclerView.NO_POSITION)
      return
    // There is no overlay while the real item is fully visible at either end; a partly visible
    // item still falls through to the checks below.
    if (firstCompleteVisiblePosition == stickyPosition)
      return
    if (lastVisiblePosition == RecyclerView.NO_POSITION)
      return
    if (lastCompleteVisiblePosition == stickyPosition)
      return
    // A list that fits without scrolling never shows the overlay.
    if (!canScroll(parent))
      return

    // Top and bottom are tested independently, and each remeasures the view before drawing.
    if (shouldStickTop(firstVisiblePosition, layoutManager)) {
      measureSticky(parent)
      drawSticky(canvas, parent.paddingLeft.toFloat(), 0f)
    }

    if (shouldStickBottom(lastVisiblePosition, layoutManager, parent)) {
      measureSticky(parent)
      drawSticky(
        canvas,
        parent.paddingLeft.toFloat(),
        (parent.bottom - parent.top - stickyView.measuredHeight).toFloat()
      )
    }
  }

  private fun shouldStickTop(
    firstVisiblePosition: Int,
    layoutManager: LinearLayoutManager
  ): Boolean {
    // With first visible position 3, a sticky position of 2 sticks; at 2 itself it sticks only
    // once that item's top has reached the parent's top.
    return stickyPosition < firstVisiblePosition ||
        (stickyPosition == firstVisiblePosition && isStickyItemAboveTop(layoutManager))
  }

  private fun shouldStickBottom(
    lastVisiblePosition: Int,
    layoutManager: LinearLayoutManager,
    parent: RecyclerView
  ): Boolean {
    return stickyPosition > lastVisiblePosition ||
        (stickyPosition == lastVisiblePosition && isStickyItemInBounds(layoutManager, parent.top, parent.bottom))
  }

  private fun isStickyItemAboveTop(layoutManager: LinearLayoutManager): Boolean {
    val stickyItemView: View? = layoutManager.findViewByPosition(stickyPosition)
    return if (stickyItemView == null) {
      false
    } else {
      // Decorated top is the view's top minus its top decoration, so this holds when the view's
      // own top is at or above 0.
      layoutManager.getDecoratedTop(stickyItemView) <= -layoutManager.getTopDecorationHeight(stickyItemView)
    }
  }

  private fun isStickyItemInBounds(
    layoutManager: LinearLayoutManager,
    parentTop: Int,
    parentBottom: Int
  ): Boolean {
    val stickyItemView: View? = layoutManager.findViewByPosition(stickyPosition)
    return if (stickyItemView == null) {
      false
    } else {
      val height = layoutManager.getBottomDecorationHeight(stickyItemView)
      // Parent 800 high with an 8 px bottom decoration needs a decorated bottom of at least 808,
      // i.e. the item's bottom is at or below the parent's bottom.
      layoutManager.getDecoratedBottom(stickyItemView) >= parentBottom - parentTop + height
    }
  }

  private fun canScroll(parent: RecyclerView): Boolean {
    // -1 checks scrolling toward the start and 1 toward the end.
    return parent.canScrollVertically(-1) || parent.canScrollVertically(1)
  }

  private fun drawSticky(canvas: Canvas, x: Float, y: Float) {
    // Save and restore keep the translation from carrying into later drawing on the same canvas.
    canvas.save()
    canvas.translate(x, y)
    stickyView.draw(canvas)
    canvas.restore()
  }

  private fun measureSticky(parent: RecyclerView) {
    val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
    // Width is the parent's width less horizontal padding, resolved against stickyView's layout
    // params, which must therefore be set; height is unbounded, so the view takes its natural
    // height.
    val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, stickyView.layoutParams.width)
    val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, stickyView.layoutParams.height)
    stickyView.measure(childWidthSpec, childHeightSpec)
    // The view is laid out at the origin, since drawSticky places it by translating the canvas.
    stickyView.layout(0, 0, stickyView.measuredWidth, stickyView.measuredHeight)
  }
}
