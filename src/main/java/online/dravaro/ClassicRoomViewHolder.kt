/*
 * Holds a classic room row's view and the RoomItemBinding bound to it.
 */
package online.dravaro

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoomItemBinding

class ClassicRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = RoomItemBinding.bind(itemView)
}
