/*
 * Holds the rules header row view and exposes its RulesLabelsBinding for RulesNameDelegate to
 * fill.
 */
package ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RulesLabelsBinding

class RulesNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = RulesLabelsBinding.bind(itemView)

}
