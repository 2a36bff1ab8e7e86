/*
 * Spaces the profile rows by kind. For each child it finds the adapter position, asks the adapter
 * for that position's view type and sets the top, left and right offsets from the constructor
 * values. The view type is compared with the four profile layout resource IDs, so these offsets
 * apply only if the adapter reports layout IDs as view types.
 */
package profile.stats

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.garmerex.velreza.R

class ProfileItemDecoration(
    private val avatarTopSpacing: Int,
    private val avatarSideSpacing: Int,
    private val basicTopSpacing: Int,
    private val rulesTopSpacing: Int,
    private val sideSpacing: Int,
    private val noRulesTopSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // A view without an adapter position, such as one being removed, keeps outRect as it was
        // passed in.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        // A null adapter or any other view type matches no branch and leaves outRect unchanged;
        // the bottom offset is never set here.
        when (parent.adapter?.getItemViewType(childAdapterPosition)) {
            R.layout.view_holder_profile_avatar_stats -> {
                outRect.top = avatarTopSpacing
                outRect.left = avatarSideSpacing
                outRect.right = avatarSideSpacing
            }
            R.layout.view_holder_profile_basic_stats -> {
                outRect.top = basicTopSpacing
                outRect.left = sideSpacing
                outRect.right = sideSpacing
            }
            R.layout.view_holder_profile_rules_stats -> {
                outRect.top = rulesTopSpacing
                outRect.left = sideSpacing
                outRect.right = sideSpacing
            }
            R.layout.view_holder_profile_no_rules_stats -> {
                outRect.top = noRulesTopSpacing
                outRect.left = sideSpacing
                outRect.right = sideSpacing
            }
        }
    }
}
