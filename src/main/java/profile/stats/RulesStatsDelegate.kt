/*
 * Renders the rules row by rebuilding its children on each bind. It creates one
 * OnlineRulesStatsView per entry and binds it with an OnlineRulesStatsState copied from that
 * entry.
 */
package profile.stats

import android.view.View
import adapter.ItemDelegate
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.userprofile.OnlineRulesStatsState
import pl.garmerex.velreza.ui.userprofile.OnlineRulesStatsView

class RulesStatsDelegate : ItemDelegate<ProfileRulesStatsItem, ProfileRulesStatsViewHolder> {
    override val layoutRes = R.layout.view_holder_profile_rules_stats

    override fun createViewHolder(view: View) = ProfileRulesStatsViewHolder(view)

    override fun bindViewHolder(
        item: ProfileRulesStatsItem,
        viewHolder: ProfileRulesStatsViewHolder,
        position: Int
    ) {
        val binding = viewHolder.binding
        // A recycled holder still has the previous item's rows, so clearing first stops rows from
        // piling up across binds.
        binding.root.removeAllViews()
        item.profileItems.forEach {
            val item = OnlineRulesStatsView(viewHolder.itemView.context).apply {
                // Without Elo data the value falls back to 0 and eloVisible is false; otherwise
                // visibility follows isPositive().
                bind(
                    OnlineRulesStatsState(
                        flagRulesDrawableResId = it.rulesFlagDrawableResId,
                        rulesNameStringResId = it.rulesNameStringResId,
                        boardSize = it.boardSize,
                        gamesNumber = it.playedGames,
                        winNumber = it.wonGames,
                        eloValue = it.eloData?.value ?: 0,
                        eloVisible = it.eloData?.isPositive() ?: false
                    )
                )
            }
            binding.root.addView(item)
        }
    }
}
