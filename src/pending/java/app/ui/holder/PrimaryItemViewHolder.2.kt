/*
 * Holds the avatar-item binding for avatar shop rows, created once in the constructor and reused
 * across binds.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarItemBinding

class PrimaryItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val binding = AvatarItemBinding.bind(itemView)
}
