/*
 * Holds the no-ranking row view and binds it through SingleTextBinding when the holder is created.
 */
package ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding

class NoRankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val waitForLoadBinding = SingleTextBinding.bind(itemView)

}
