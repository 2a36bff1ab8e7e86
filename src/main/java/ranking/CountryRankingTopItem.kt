/*
 * Holds a top-placed country row, which adds a cup icon and an inner frame drawable to the flag,
 * name, place and points. It works out the selection background and place text the same way as the
 * normal row and uses the top-position layout as its view type.
 */
package ranking

import adapter.AdapterItem
import pl.garmerex.velreza.R

data class CountryRankingTopItem(
    val cupIconResId: Int,
    val innerFrameDrawableResId: Int,
    val countryFlagResId: Int,
    val countryName: String,
    private val rankPosition: Int,
    val rankPoints: String,
    private val isSelected: Boolean
) : AdapterItem {

    val selectionBackgroundResId = if (isSelected) { R.drawable.frame_rank_selection } else { android.R.color.transparent }
    /**
     * -1 becomes "-" and 1 becomes "1.".
     */
    val rankText = if (rankPosition == -1) { "-" } else { "${rankPosition}." }

    /**
     * Unlike the normal row, the id is the flag resource, not the place, so it does not depend on
     * the rank position.
     */
    override val itemId: Int get() {
        return countryFlagResId
    }

    override val layoutResId: Int get() {
        return R.layout.view_holder_ranking_top_position
    }

    /**
     * countryName is left out of the comparison, as in the normal row.
     */
    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is CountryRankingTopItem &&
                cupIconResId == itemList.cupIconResId &&
                innerFrameDrawableResId == itemList.innerFrameDrawableResId &&
                countryFlagResId == itemList.countryFlagResId &&
                rankPosition == itemList.rankPosition &&
                rankPoints == itemList.rankPoints &&
                isSelected == itemList.isSelected &&
                selectionBackgroundResId == itemList.selectionBackgroundResId
    }
}
