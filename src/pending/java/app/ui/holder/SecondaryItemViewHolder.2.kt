/*
 * Holds the bonus-item binding for full-width horizontal shop rows, created once per holder and
 * reused across binds.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.BonusItemBinding

class SecondaryItemViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val binding = BonusItemBinding.bind(itemView)
}
