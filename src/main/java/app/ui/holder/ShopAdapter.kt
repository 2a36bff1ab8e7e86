/*
 * Shows shop entries of six item types in a RecyclerView through DelegateAdapter, registering one
 * ItemDelegate per type in init, each pairing a layout with a view holder from this package.
 * Binding copies item fields into the holder's view binding and attaches debounced click handlers
 * that forward to four listener properties, so the hosting screen handles purchases, ads, avatars
 * and plan selection. The handlers read those properties when a click happens, so a listener
 * assigned after binding still receives events. Only the horizontal delegate overrides bindChanges
 * for partial updates.
 */
package app.ui.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import app.analytics.setDebouncedClickListener
import app.analytics.setEnabledWithAlpha
import app.avatar.Avatar
import app.avatar.AvatarViewState
import adapter.AdapterItem
import adapter.DelegateAdapter
import adapter.DelegateItem
import adapter.ItemDelegate
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.shop.ShopSeller
import rewards.RewardPack
import shop.items.AvatarShopItem
import shop.items.ShopSquareFreeItem
import shop.items.HorizontalShopItem
import shop.items.ShopSquareItem
import shop.items.ShopVipPurchasedForeverItem
import shop.items.ShopVipItem

class ShopAdapter : DelegateAdapter<AdapterItem>() {

    /**
     * Receives the clicked view, product SKU and SKU type; the square and horizontal delegates
     * pass the item's own skuType, while the VIP delegate passes "subs" or "inapp". It is a no-op
     * until the host assigns it.
     */
    var purchaseClickListener: (View, String, String) -> Unit = { _, _, _ -> }
    /**
     * Called with the free item's reward pack when its claim button is tapped.
     */
    var adClickListener: (RewardPack) -> Unit = {}
    var avatarClickListener: (Avatar) -> Unit = {}
    /**
     * Reports which VIP plan container was tapped; it does not start a purchase.
     */
    var planSelectListener: (ShopSeller.PurchaseMode) -> Unit = {}

    companion object {}

    init {
        // Paid square product; the discount label is set on every bind, whether or not the badge
        // is visible.
        addDelegate(object : ItemDelegate<ShopSquareItem, ShopSquareViewHolder> {
            @LayoutRes
            override val layoutRes = R.layout.view_holder_shop_square

            override fun createViewHolder(view: View) = ShopSquareViewHolder(view)

            override fun bindViewHolder(
                item: ShopSquareItem,
                viewHolder: ShopSquareViewHolder,
                position: Int,
            ) = with(viewHolder.binding) {
                discountBadge.isVisible = item.isDiscounted
                discountBadge.setLabel(item.discountLabel)
                purchaseButton.text = item.price
                productIcon.setImageResource(item.productIconResId)
                // Shows the reward amount as plain digits, e.g. a pack of 500 shows "500".
                productValue.text = item.reward.amount.toString()

                purchaseButton.setDebouncedClickListener(true) { clickedView ->
                    purchaseClickListener(
                        clickedView,
                        item.productSku,
                        item.skuType,
                    )
                }
            }

        })

        addDelegate(object : ItemDelegate<HorizontalShopItem, SecondaryItemViewHolder> {
            @LayoutRes
            override val layoutRes = R.layout.view_holder_shop_horizontal
            // The only delegate here that sets isFullWidth; the others keep the interface default.
            override val isFullWidth: Boolean = true

            override fun createViewHolder(view: View) =
                SecondaryItemViewHolder(view)

            override fun bindViewHolder(
                item: HorizontalShopItem,
                viewHolder: SecondaryItemViewHolder,
                position: Int,
            ) = with(viewHolder.binding) {
                purchaseButton.text = item.price
                productName.setText(item.titleResId)
                productIcon.setImageResource(item.iconResId)
                purchaseButton.setDebouncedClickListener(true) { clickedView ->
                    purchaseClickListener(
                        clickedView,
                        item.productSku,
                        item.skuType,
                    )
                }

                // multiplier is used as a string resource id and formatted with amount as its
                // argument, so both fields together decide the bonus text.
                bonusLabel.text = root.context.getString(item.multiplier, item.amount)
                bonusIcon.setImageResource(item.rewardIconResId)
            }

            // Partial rebind: only the bonus icon and bonus label are refreshed, each only when
            // its inputs differ between the old and new item; price, title and product icon are
            // left untouched, so changes to them need a full bind.
            override fun bindChanges(
                viewHolder: SecondaryItemViewHolder,
                change: DelegateItem<HorizontalShopItem>,
            ) {
                with(viewHolder.binding) {
                    change.onChange(
                        predicate = { oldItem, newItem -> oldItem.rewardIconResId != newItem.rewardIconResId },
                        action = { bonusIcon.setImageResource(it.rewardIconResId) },
                    )
                    // Amount and multiplier both feed the label, so a change in either triggers
                    // the refresh.
                    change.onChange(
                        predicate = { oldItem, newItem -> oldItem.amount != newItem.amount || oldItem.multiplier != newItem.multiplier },
                        action = { bonusLabel.text = root.context.getString(it.multiplier, it.amount) },
                    )
                }
            }
        })

        // VIP offer card with a subscription plan and a one-time plan, both filled through the
        // nested itemContent binding.
        addDelegate(object : ItemDelegate<ShopVipItem, VipViewHolder> {
            @LayoutRes
            override val layoutRes = R.layout.view_holder_shop_vip

            override fun createViewHolder(view: View) = VipViewHolder(view)

            override fun bindViewHolder(
                item: ShopVipItem,
                viewHolder: VipViewHolder,
                position: Int,
            ) = with(viewHolder.binding) {
                val context = viewHolder.itemView.context
                // The subscription price is formatted into the priceLabelResId string, and its
                // visibility is set separately from hasVipSubPrice.
                itemContent.subscriptionPlanPrice.text =
                    context.getString(item.priceLabelResId, item.vipSubPrice)
                itemContent.subscriptionPlanContainer.setBackgroundResource(item.subscriptionFrameResId)
                itemContent.subscriptionPlanLabel.setText(item.planNameResId)
                itemContent.subscriptionPurchasedIcon.isVisible = item.isVipSubActive
                itemContent.subscriptionPlanPrice.isVisible = item.hasVipSubPrice
                itemContent.onceForAllPrice.text = item.vipPrice
                itemContent.onceForAllContainer.setBackgroundResource(item.oneTimeFrameResId)
                itemContent.actionLabel.setText(item.actionLabelResId)
                // Enabled state follows canPurchase; the click listener below is attached either
                // way.
                itemContent.purchaseButtonContainer.setEnabledWithAlpha(item.canPurchase)
                itemContent.onceForAllPrice.isVisible = item.hasVipPrice
                // The footer uses displayedPrice rather than either plan's own price and is shown
                // only when hasPrices is true.
                itemContent.extraInfoPriceLabel.text =
                    viewHolder.itemView.context.getString(item.periodLabelResId, item.displayedPrice)
                itemContent.extraInfoPriceLabel.isVisible = item.hasPrices

                itemContent.subscriptionPlanContainer.setDebouncedClickListener(true) {
                    planSelectListener(ShopSeller.PurchaseMode.SUBSCRIPTION)
                }

                itemContent.onceForAllContainer.setDebouncedClickListener(true) {
                    planSelectListener(ShopSeller.PurchaseMode.ONCE_FOR_ALL)
                }

                // The purchase uses the plan stored in the bound item, not the last tapped
                // container: SUBSCRIPTION sends vipSubSku as "subs", and every other mode sends
                // vipSku as "inapp".
                itemContent.purchaseButtonContainer.setDebouncedClickListener(true) { view ->
                    if (item.vipPurchaseType == ShopSeller.PurchaseMode.SUBSCRIPTION) {
                        purchaseClickListener(view, item.vipSubSku, "subs")
                    } else {
                        purchaseClickListener(view, item.vipSku, "inapp")
                    }
                }
            }
        })

        // Registered as a named nested class; being nested rather than inner, it cannot reach the
        // adapter's listeners and binds no clicks.
        addDelegate(VipPurchasedForeverDelegate())

        // Free reward square: the claim button renders videoAdState and hands the reward pack to
        // adClickListener.
        addDelegate(object : ItemDelegate<ShopSquareFreeItem, FreeSquareViewHolder> {
            @LayoutRes
            override val layoutRes = R.layout.view_holder_shop_free_square

            override fun createViewHolder(view: View) = FreeSquareViewHolder(view)

            override fun bindViewHolder(
                item: ShopSquareFreeItem,
                viewHolder: FreeSquareViewHolder,
                position: Int,
            ) = with(viewHolder.binding) {
                productValue.text = item.reward.amount.toString()
                productIcon.setImageResource(item.productIconResId)
                claimButton.showState(item.videoAdState)
                claimButton.setDebouncedClickListener(true) { adClickListener(item.reward) }
            }
        })

        addDelegate(object : ItemDelegate<AvatarShopItem, PrimaryItemViewHolder> {
            @LayoutRes
            override val layoutRes: Int = R.layout.view_holder_shop_avatar

            override fun createViewHolder(view: View) = PrimaryItemViewHolder(view)

            override fun bindViewHolder(
                item: AvatarShopItem,
                viewHolder: PrimaryItemViewHolder,
                position: Int,
            ) = with(viewHolder.binding) {
                // The new badge shows only for an avatar flagged new that is not yet equipped.
                badgeNew.isVisible = item.avatar.isNew && !item.isEquipped
                avatarPriceValue.text = item.avatar.cost.toString()
                // isVip is false here and true in VipPurchasedForeverDelegate.
                avatarView.bindState(AvatarViewState(avatar = item.avatar, isVip = false))
                // The animation is started only for animated avatars.
                if (item.avatar.isAnimated) {
                    avatarView.playAnimation()
                }
                purchaseButton.setDebouncedClickListener(true) { avatarClickListener(item.avatar) }
                // Enabled state follows isSelected, not ownership.
                purchaseButton.setEnabledWithAlpha(item.isSelected)
                // The animator shows child 1 when the avatar is equipped and child 0 otherwise.
                purchaseButtonAnimator.displayedChild = item.purchasedIndex()
            }
        })
    }

    /**
     * Binds the avatar with isVip set to true; the row has no click handling.
     */
    class VipPurchasedForeverDelegate : ItemDelegate<ShopVipPurchasedForeverItem, VipPurchasedForeverViewHolder> {
        @LayoutRes
        override val layoutRes: Int = R.layout.view_holder_vip_purchased_forever

        override fun bindViewHolder(
            item: ShopVipPurchasedForeverItem,
            viewHolder: VipPurchasedForeverViewHolder,
            position: Int,
        ) = with(viewHolder.binding) {
            avatar.bindState(AvatarViewState(avatar = item.avatar, isVip = true))
        }

        override fun createViewHolder(view: View) = VipPurchasedForeverViewHolder(view)
    }
}

// Child of the purchase button animator to show: 1 once the avatar is equipped, else 0.
fun AvatarShopItem.purchasedIndex() =
    if (isEquipped) 1
    else 0
