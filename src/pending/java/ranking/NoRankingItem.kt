package ranking

import adapter.AdapterItem
import pl.garmerex.velreza.R

/**
 * Has no state, so any two instances count as the same item.
 */
class NoRankingItem : AdapterItem {

    override fun getItemId(): Int {
        return Int.MAX_VALUE
    }

    override fun getLayoutResId(): Int {
        return R.layout.view_holder_no_ranking
    }

    override fun isSameItem(itemList: AdapterItem): Boolean {
        return itemList is NoRankingItem
    }
}
