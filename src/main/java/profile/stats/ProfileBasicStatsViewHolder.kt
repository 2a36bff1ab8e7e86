/*
 * Wraps the basic statistics row and binds PlayerStatsBinding once per holder.
 */
package profile.stats

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerStatsBinding

class ProfileBasicStatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = PlayerStatsBinding.bind(itemView)
}
