/*
 * Holds the VIP-forever layout binding, created once when the holder is constructed and reused on
 * every rebind.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.VipForeverBinding

class VipPurchasedForeverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: VipForeverBinding = VipForeverBinding.bind(itemView)
}
