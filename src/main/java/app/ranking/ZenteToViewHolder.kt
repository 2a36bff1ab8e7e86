/*
 * Fills one ranking row. It resolves the item's text colour once and applies it to the position,
 * name and score labels, sets the frame background and cup icon, formats the position through the
 * position_dot string, and passes the avatar state to the avatar view.
 */
package app.ranking

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.getFormattedStringFromHolder
import app.analytics.getHolderColor
import app.binding.RankingItemBinding
import pl.garmerex.velreza.R

class ZenteToViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = RankingItemBinding.bind(itemView)

    fun bind(item: ZenteToItem) = with(binding) {
        val textColor = getHolderColor(item.textColor)
        rootLayout.setBackgroundResource(item.frameDrawable)
        cupIcon.setImageResource(item.cupIcon)
        positionLabel.setText(getFormattedStringFromHolder(R.string.position_dot, item.position))
        positionLabel.setTextColor(textColor)
        avatarView.bindState(item.avatarParams())
        countryFlagImageView.setImageResource(item.countryFlag)
        usernameLabel.setText(item.username)
        usernameLabel.setTextColor(textColor)
        // The label shows the preformatted score text, not the raw score.
        scoreLabel.setText(item.formattedScore)
        scoreLabel.setTextColor(textColor)
    }
}
