/*
 * Holds the item-container binding whose itemContent views the VIP offer delegate fills on each
 * bind.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemContainerBinding

class VipViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemContainerBinding.bind(itemView)
}
