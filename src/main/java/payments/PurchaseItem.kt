/*
 * Product subtypes for shop purchases: VIP, ad removal, coin and energy packs, and the VIP
 * subscription. Each data class carries its Purchase, and only the two pack items set reward to
 * true and carry a RewardPack.
 */
package payments

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import rewards.RewardPack

/**
 * This class does not store the purchase parameter. Each data subclass satisfies Product.purchase
 * with its own property, so equals and hashCode compare only the subclass constructor properties.
 */
sealed class PurchaseItem(
    override val reward: Boolean,
    purchase: Purchase,
    override val skuType: String
) : Product {

    data class VipItem(override val purchase: Purchase) :
        PurchaseItem(false, purchase, "inapp") {
        override fun toString(): String = "Vip(purchase=$purchase)"
    }

    data class RemoveAdsItem(override val purchase: Purchase) :
        PurchaseItem(false, purchase, "inapp") {
        override fun toString(): String = "RemoveAds(purchase=$purchase)"
    }

    data class CoinsPackItem(override val purchase: Purchase, val rewardPack: RewardPack.CoinsPack) :
        PurchaseItem(true, purchase, "inapp") {
        override fun toString(): String = "CoinsPack(purchase=$purchase, rewardPack=$rewardPack)"
    }

    data class EnergyPackItem(override val purchase: Purchase, val rewardPack: RewardPack.EnergyPack) :
        PurchaseItem(true, purchase, "inapp") {
        override fun toString(): String = "EnergyPack(purchase=$purchase, rewardPack=$rewardPack)"
    }

    data class VipSubsItem(override val purchase: Purchase) :
        PurchaseItem(
            reward = false,
            purchase = purchase,
            skuType = BillingClient.SkuType.SUBS
        ) {
        override fun toString(): String = "VipSubs(purchase=$purchase)"
    }
}
