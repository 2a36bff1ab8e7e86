/*
 * Binds a list of reward offers to RecyclerView rows, with one delegate, layout and view holder
 * for free offers and one for rewarded-video offers. Both delegates fill the reward slots through
 * bindRewards, show the claimed state through claimAnimator, dim disabled rows and toggle the
 * notification badge. Claim taps go to onItemClick, and full binds of free rows are reported
 * through onItemBound. The free delegate also has a partial path, bindChanges, that touches only
 * the claimed state, the badge and the click listener.
 */
package nortavex.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import app.analytics.setDebouncedClickListener
import app.analytics.setDisplayedChildIfChanged
import app.analytics.setEnabledWithAlpha
import adapter.DelegateAdapter
import adapter.DelegateItem
import adapter.ItemDelegate
import pl.garmerex.velreza.R
import pl.garmerex.velreza.nortavex.list.RewardView
import pl.garmerex.velreza.reward.LimitedReward
import rewards.Reward
import rewards.RewardItem
import rewards.RewardPack

/**
 * Each delegate's layout matches the item's layoutResId, which routes Free and RewardedVideo items to
 * their own delegate.
 */
class NortaVexAdapter : DelegateAdapter<NortaVexItem>() {

    init {
        addDelegate(FreeItemDelegate())
        addDelegate(RewardedVideoItemDelegate())
    }

    /**
     * Defaults to a no-op. The click lambdas read this property at tap time, so assigning it after
     * rows are bound still takes effect.
     */
    var onItemClick: (NortaVexItem) -> Unit = {}
    /**
     * Called after every full bind of a Free item only, never from bindChanges or for RewardedVideo
     * items.
     */
    var onItemBound: (FreeItemViewHolder, NortaVexItem.Free) -> Unit = { _, _ -> }

    private inner class FreeItemDelegate :
        ItemDelegate<NortaVexItem.Free, FreeItemViewHolder> {
        override val layoutRes = R.layout.view_holder_extra_offer_free_item
        /**
         * The stable ids come from itemId, which returns the offer id, so Free ids need to be
         * distinct from one another.
         */
        override fun hasStableIds() = true
        override fun createViewHolder(view: View) = FreeItemViewHolder(view)
        override fun bindViewHolder(
            item: NortaVexItem.Free,
            viewHolder: FreeItemViewHolder,
            position: Int
        ) {
            with(viewHolder.binding) {
                contentView.bindRewards(item.rewards)

                // Free items are always built with enabled set to true, so this branch always sets
                // the listener and no clearing branch is needed.
                if (item.enabled) {
                    claimButton.setDebouncedClickListener(true) { onItemClick(item) }
                }

                // claimedAsInt turns the claimed flag into child index 1 for claimed and 0 for
                // unclaimed.
                claimAnimator.setDisplayedChildIfChanged(item.claimedAsInt())
                rootFrame.setEnabledWithAlpha(item.enabled)

                // For Free items isBadgeVisible reduces to not claimed, so a claimed offer hides
                // its badge.
                notificationBadge.visibility = if (item.isBadgeVisible) View.VISIBLE else View.GONE
            }

            onItemBound(viewHolder, item)
        }

        /**
         * Each onChange pairs a predicate comparing the old and new items with an action that
         * updates one view. Rewards and the enabled alpha are not rebound here. Example: when
         * claimed goes from false to true, both predicates differ, because the badge follows not
         * claimed.
         */
        override fun bindChanges(viewHolder: FreeItemViewHolder, change: DelegateItem<NortaVexItem.Free>) {
            with(viewHolder.binding) {
                change.onChange(
                    predicate = { old, new -> old.claimedAsInt() != new.claimedAsInt() },
                    action = { item -> claimAnimator.setDisplayedChildIfChanged(item.claimedAsInt()) }
                )

                // Zaktualizuj badge tylko gdy zmienił się jego stan
                change.onChange(
                    predicate = { old, new -> old.isBadgeVisible != new.isBadgeVisible },
                    action = { item ->
                        notificationBadge.visibility = if (item.isBadgeVisible) View.VISIBLE else View.GONE
                    }
                )

                // Registers the listener again so that a tap reports change.newItem and not the
                // item captured at the last full bind.
                if (change.newItem.enabled) {
                    claimButton.setDebouncedClickListener(true) { onItemClick(change.newItem) }
                }
            }
        }
    }

    private inner class RewardedVideoItemDelegate :
        ItemDelegate<NortaVexItem.RewardedVideo, AdItemViewHolder> {
        override val layoutRes = R.layout.view_holder_extra_offer_item
        override fun createViewHolder(view: View) = AdItemViewHolder(view)
        override fun bindViewHolder(
            item: NortaVexItem.RewardedVideo,
            viewHolder: AdItemViewHolder,
            position: Int
        ) {
            with(viewHolder.binding) {
                // The badge label shows the numeric offer id.
                badgeLabel.text = item.id.toString()
                contentView.bindRewards(item.rewards)
                // effectiveAdState is LOAD_SUCCESS for disabled items, so a disabled row's button
                // shows the loaded state whatever adState holds.
                claimButton.showState(item.effectiveAdState)

                if (item.enabled) {
                    claimButton.setDebouncedClickListener(true) { onItemClick(item) }
                } else {
                    // Clearing is needed because a recycled holder may still carry the listener
                    // from an enabled item bound earlier.
                    claimButton.setOnClickListener(null)
                }
                claimAnimator.setDisplayedChildIfChanged(item.claimedAsInt())
                container.setEnabledWithAlpha(item.enabled)

                notificationBadge.visibility = if (item.isBadgeVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Fills the group's first children with rewards in order and hides the rest, dropping any
     * rewards beyond childCount. Example: with 3 children and 2 rewards, slots 0 and 1 are shown
     * and slot 2 is hidden. With 5 rewards and 3 children, all three slots are filled and the
     * hiding loop is empty.
     */
    private fun ViewGroup.bindRewards(rewards: List<RewardItem>) {
        rewards.take(childCount).forEachIndexed { index, reward ->
            (this[index] as RewardView).apply {
                visibility = View.VISIBLE
                label.text = reward.reward.toText(context)
                iconView.setImageResource(reward.iconResId)
            }
        }
        for (index in rewards.size until childCount) {
            this[index].visibility = View.GONE
        }
    }

    /**
     * A pack shows its amount. Any other reward is cast to LimitedReward and shown as its hours
     * through the time_unit string, so another Reward type here throws ClassCastException.
     */
    private fun Reward.toText(context: Context): String = when (this) {
        is RewardPack -> amount.toString()
        else -> context.getString(R.string.time_unit, (this as LimitedReward).durationInHours)
    }

    companion object
}

/**
 * Used by both delegates and both bind paths, so the claimed child index is worked out the same
 * way everywhere.
 */
private fun NortaVexItem.claimedAsInt() = if (claimed) 1 else 0
