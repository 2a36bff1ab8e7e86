/*
 * Holds a normal ranking row view and exposes its RankingItemBinding2 binding for
 * NormalPositionDelegate to fill.
 */
package ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RankingItemBinding2

class NormalPositionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = RankingItemBinding2.bind(itemView)

}
