/*
 * Describes the header row that shows a rules flag and a rules name string resource, with a fixed
 * id of 0 and the rules-name layout as its view type.
 */
package ranking

import adapter.AdapterItem
import pl.garmerex.velreza.R

data class CountryRankingRulesItem(val rulesFlagResId: Int, val rulesNameResId: Int, private val waitForUpdateTextResId: Int = R.string.country_ranking_update) : AdapterItem {

    override val itemId: Int get() {
        return 0
    }

    override val layoutResId: Int get() {
        return R.layout.view_holder_ranking_rules_name
    }

    /**
     * Only the flag and name resources are compared; waitForUpdateTextResId plays no part.
     */
    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is CountryRankingRulesItem &&
                rulesFlagResId == itemList.rulesFlagResId &&
                rulesNameResId == itemList.rulesNameResId
    }
}
