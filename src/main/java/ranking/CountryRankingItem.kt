/*
 * Holds one ranked country row and works out the selection background and the place label from the
 * raw position and selected flag, so binding only has to copy values. As an AdapterItem it gives
 * the normal-position layout as its view type and compares its content with another item.
 */
package ranking

import adapter.AdapterItem
import pl.garmerex.velreza.R

data class CountryRankingItem(
    val countryFlagResId: Int,
    val countryName: String,
    private val rankPosition: Int,
    val rankPoints: String,
    private val isSelected: Boolean,
    private val dividerVisible: Boolean
) : AdapterItem {

    val selectionBackgroundResId = if (isSelected) { R.drawable.frame_rank_selection } else { android.R.color.transparent }
    /**
     * A position of -1 shows "-", and any other value gets a trailing dot, so 3 becomes "3.".
     */
    val rankText = if (rankPosition == -1) { "-" } else { "${rankPosition}." }

    /**
     * The id is the rank position, so two rows with the same position, for example both -1, share
     * an id.
     */
    override val itemId: Int get() {
        return rankPosition
    }

    override val layoutResId: Int get() {
        return R.layout.view_holder_ranking_normal_position
    }

    /**
     * countryName is not compared, so two items that differ only in name count as the same
     * content.
     */
    override fun isContentSame(itemList: AdapterItem): Boolean {
        return itemList is CountryRankingItem &&
                countryFlagResId == itemList.countryFlagResId &&
                rankPosition == itemList.rankPosition &&
                rankPoints == itemList.rankPoints &&
                isSelected == itemList.isSelected &&
                dividerVisible == itemList.dividerVisible &&
                selectionBackgroundResId == itemList.selectionBackgroundResId
    }

    val isDividerVisible: Boolean
        get() = dividerVisible
}
