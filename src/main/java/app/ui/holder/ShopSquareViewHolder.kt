/*
 * Holds the discount-item view binding for a paid square shop product, created once per holder and
 * reused.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DiscountItemBinding

class ShopSquareViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val binding = DiscountItemBinding.bind(itemView)
}
