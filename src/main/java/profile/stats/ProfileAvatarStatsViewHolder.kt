/*
 * Wraps the avatar row view and binds PlayerInfoBinding once, when the holder is created.
 */
package profile.stats

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerInfoBinding

class ProfileAvatarStatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = PlayerInfoBinding.bind(itemView)
}
