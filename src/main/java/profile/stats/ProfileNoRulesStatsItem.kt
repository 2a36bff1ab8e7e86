package profile.stats

import adapter.AdapterItem
import pl.garmerex.velreza.R

data class ProfileNoRulesStatsItem(
    override val itemId: Int,
    val showOnlineButton: Boolean
) : AdapterItem {

    override val layoutResId: Int
        get() = R.layout.view_holder_profile_no_rules_stats

    /**
     * The type and showOnlineButton are compared, so a change in showOnlineButton counts as changed
     * content.
     */
    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is ProfileNoRulesStatsItem && itemList.showOnlineButton == showOnlineButton
    }
}
