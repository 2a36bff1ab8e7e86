/*
 * Models the two kinds of offer row as a sealed class. Free rows are always enabled, while
 * RewardedVideo rows carry their own enabled flag and an ad load state. Each subclass fixes its
 * layout, which the adapter uses to pick a delegate, and defines itemId and isContentSame for the
 * adapter's item comparison.
 */
package nortavex.adapter

import ads.AdLoadState
import androidx.annotation.LayoutRes
import adapter.AdapterItem
import pl.garmerex.velreza.R
import rewards.RewardItem

/**
 * isBadgeVisible is computed once from the values each subclass passes up. Example: a
 * RewardedVideo with enabled true and claimed false shows the badge, and a Free item with claimed
 * true does not.
 */
sealed class NortaVexItem(
    open val id: Int,
    open val rewards: List<RewardItem>,
    open val claimed: Boolean,
    open val enabled: Boolean,
    @param:LayoutRes override val layoutResId: Int,
    val isBadgeVisible: Boolean = enabled && !claimed
) : AdapterItem {
    /**
     * The offer id doubles as the row's identity across list updates.
     */
    override val itemId: Int
        get() = id

    data class Free(
        override val id: Int,
        override val rewards: List<RewardItem>,
        override val claimed: Boolean
    ) : NortaVexItem(
        id = id,
        rewards = rewards,
        claimed = claimed,
        enabled = true,
        layoutResId = R.layout.view_holder_extra_offer_free_item
    ) {
        /**
         * Rewards are not compared, so two Free items that differ only in their rewards count as
         * the same content.
         */
        override fun isContentSame(itemList: AdapterItem): Boolean =
            itemList is Free &&
                id == itemList.id &&
                claimed == itemList.claimed &&
                enabled == itemList.enabled &&
                layoutResId == itemList.layoutResId
    }

    data class RewardedVideo(
        override val id: Int,
        override val rewards: List<RewardItem>,
        val adState: AdLoadState,
        override val claimed: Boolean,
        override val enabled: Boolean
    ) : NortaVexItem(
        id = id,
        rewards = rewards,
        claimed = claimed,
        enabled = enabled,
        layoutResId = R.layout.view_holder_extra_offer_item
    ) {
        /**
         * Because disabled items report LOAD_SUCCESS, isContentSame treats two disabled items with
         * different adState values as unchanged.
         */
        val effectiveAdState: AdLoadState
            get() = when {
                !enabled -> AdLoadState.LOAD_SUCCESS
                else -> adState
            }

        override fun isContentSame(itemList: AdapterItem): Boolean =
            itemList is RewardedVideo &&
                id == itemList.id &&
                claimed == itemList.claimed &&
                enabled == itemList.enabled &&
                effectiveAdState == itemList.effectiveAdState &&
                layoutResId == itemList.layoutResId
    }
}
