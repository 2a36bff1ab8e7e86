package ranking

import adapter.AdapterItem
import pl.garmerex.velreza.R

/**
 * Header row naming the rules, flanked by their flag.
 */
data class CountryRankingRulesItem(val rulesFlagResId: Int, val rulesNameResId: Int, private val waitForUpdateTextResId: Int = R.string.country_ranking_update) : AdapterItem {

    override fun getItemId(): Int {
        return 0
    }

    override fun getLayoutResId(): Int {
        return R.layout.view_holder_ranking_rules_name
    }

    /**
     * Matches on the flag and name resources, which are the values bound to the view.
     */
    override fun isSameItem(itemList: AdapterItem): Boolean {
        return itemList is CountryRankingRulesItem &&
                rulesFlagResId == itemList.rulesFlagResId &&
                rulesNameResId == itemList.rulesNameResId
    }
}
