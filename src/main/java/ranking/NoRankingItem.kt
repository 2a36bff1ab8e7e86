/*
 * Placeholder item for an empty ranking; it carries no data, so any two instances match in
 * content, and its id is fixed at Int.MAX_VALUE.
 */
package ranking

import adapter.AdapterItem
import pl.garmerex.velreza.R

class NoRankingItem : AdapterItem {

    override val itemId: Int get() {
        return Int.MAX_VALUE
    }

    override val layoutResId: Int get() {
        return R.layout.view_holder_no_ranking
    }

    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is NoRankingItem
    }
}
