/*
 * Holds the claim-item view binding for a free reward row, created once when the holder is
 * constructed.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClaimItemBinding

class FreeSquareViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    val binding = ClaimItemBinding.bind(itemView)
}
