package avatars

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the selection dialog's grid: every item gets the same offsets, in pixels.
 */
class SelectionItemDecoration(
    private val verticalTop: Int,
    private val horizontalSpacing: Int,
    private val verticalBottom: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontalSpacing, verticalTop, horizontalSpacing, verticalBottom)
    }
}
