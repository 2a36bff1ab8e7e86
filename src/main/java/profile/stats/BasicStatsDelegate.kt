/*
 * Writes a ProfileBasicStatsItem's played and won counts, win percentage and longest win series
 * into the views of the basic statistics row.
 */
package profile.stats

import android.view.View
import adapter.ItemDelegate
import app.analytics.roundTo
import java.math.RoundingMode
import pl.garmerex.velreza.R

class BasicStatsDelegate : ItemDelegate<ProfileBasicStatsItem, ProfileBasicStatsViewHolder> {
    override val layoutRes = R.layout.view_holder_profile_basic_stats

    override fun createViewHolder(view: View) = ProfileBasicStatsViewHolder(view)

    override fun bindViewHolder(
        item: ProfileBasicStatsItem,
        viewHolder: ProfileBasicStatsViewHolder,
        position: Int
    ) {
        viewHolder.binding.apply {
            playedGamesValue.text = item.playedGames.toString()
            wonGamesValue.text = item.wonGames.toString()
            // winRate is already scaled to 0–100, so it goes to roundTo with scale 2 and HALF_UP,
            // and only a percent sign is appended.
            val percent = item.winRate.roundTo(2, RoundingMode.HALF_UP)
            percentWinGamesValue.text = "$percent%"
            winSeriesValue.text = item.longestWinNumber.toString()
        }
    }
}
