/*
 * Holds a blitz room row's view and the RoomInfoBinding bound to it.
 */
package online.dravaro

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RoomInfoBinding

class BlitzRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = RoomInfoBinding.bind(itemView)
}
