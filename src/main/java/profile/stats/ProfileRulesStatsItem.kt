/*
 * Groups the per-rules entries shown in one profile row.
 */
package profile.stats

import adapter.AdapterItem
import pl.garmerex.velreza.R

data class ProfileRulesStatsItem(
    override val itemId: Int,
    val profileItems: List<OnlineRulesStatsItem>
) : AdapterItem {

    override val layoutResId: Int
        get() = R.layout.view_holder_profile_rules_stats

    /**
     * The lists are compared element by element and in order, using the entries' data class
     * equals.
     */
    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is ProfileRulesStatsItem && itemList.profileItems == profileItems
    }
}
