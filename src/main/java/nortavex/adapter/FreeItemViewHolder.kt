/*
 * Holds a free-offer row and binds its views once with NotificationBadgeBinding when the holder is
 * created.
 */
package nortavex.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationBadgeBinding

class FreeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = NotificationBadgeBinding.bind(itemView)
}
