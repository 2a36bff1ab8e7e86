/*
 * Turns billing Purchase objects into typed Product values. fromPurchases sends each purchase
 * through fromPurchase, which takes the purchase's first SKU and hands it to createProduct.
 * createProduct finds the matching ShopSku and builds the subtype, reading coin and energy pack
 * sizes from RemoteConfigManager.settings at that moment. A purchase whose SKU matches no ShopSku
 * comes back as null and is dropped from lists.
 */
package payments

import app.analytics.RemoteConfigManager
import com.android.billingclient.api.Purchase
import pl.garmerex.velreza.ui.shop.ShopSeller.ShopSku
import rewards.RewardPack

class ProductMapper() {

    /**
     * The lookup scans ShopSku.values() in declaration order, so if two entries shared a sku
     * string the first one would win. A sku matching no entry returns null before the when is
     * evaluated.
     */
    private fun createProduct(sku: String, purchase: Purchase): Product? {
        // There is no else branch because the when is an expression, so adding a ShopSku entry
        // fails compilation until it is mapped here. A SKU the shop does not sell gives null.
        return when (ShopSku.values().firstOrNull { it.sku == sku } ?: return null) {
            ShopSku.REMOVE_ADS -> PurchaseItem.RemoveAdsItem(purchase)
            // Pack sizes are read from remote config on every call, not cached, so a mapping
            // reflects whatever settings are loaded when the purchase is processed.
            ShopSku.COINS_SMALL_PACK -> PurchaseItem.CoinsPackItem(
                purchase,
                RewardPack.CoinsPack(RemoteConfigManager.settings.coinsSmallPack.toInt())
            )
            ShopSku.COINS_MEDIUM_PACK -> PurchaseItem.CoinsPackItem(
                purchase,
                RewardPack.CoinsPack(RemoteConfigManager.settings.coinsMediumPack.toInt())
            )
            ShopSku.COINS_BIG_PACK -> PurchaseItem.CoinsPackItem(
                purchase,
                RewardPack.CoinsPack(RemoteConfigManager.settings.coinsBigPack.toInt())
            )
            ShopSku.COINS_EXTRA_LARGE_PACK -> PurchaseItem.CoinsPackItem(
                purchase,
                RewardPack.CoinsPack(RemoteConfigManager.settings.coinsExtraLargePack.toInt())
            )
            ShopSku.COINS_HUGE_PACK -> PurchaseItem.CoinsPackItem(
                purchase,
                RewardPack.CoinsPack(RemoteConfigManager.settings.coinsHugePack.toInt())
            )
            ShopSku.COINS_GIANT_PACK -> PurchaseItem.CoinsPackItem(
                purchase,
                RewardPack.CoinsPack(RemoteConfigManager.settings.coinsGiantPack.toInt())
            )
            ShopSku.ENERGY_SMALL_PACK -> PurchaseItem.EnergyPackItem(
                purchase,
                RewardPack.EnergyPack(RemoteConfigManager.settings.energySmallPack.toInt())
            )
            ShopSku.ENERGY_MEDIUM_PACK -> PurchaseItem.EnergyPackItem(
                purchase,
                RewardPack.EnergyPack(RemoteConfigManager.settings.energyMediumPack.toInt())
            )
            ShopSku.ENERGY_BIG_PACK -> PurchaseItem.EnergyPackItem(
                purchase,
                RewardPack.EnergyPack(RemoteConfigManager.settings.energyBigPack.toInt())
            )
            ShopSku.ENERGY_HUGE_PACK -> PurchaseItem.EnergyPackItem(
                purchase,
                RewardPack.EnergyPack(RemoteConfigManager.settings.energyHugePack.toInt())
            )
            ShopSku.ENERGY_GIANT_PACK -> PurchaseItem.EnergyPackItem(
                purchase,
                RewardPack.EnergyPack(RemoteConfigManager.settings.energyGiantPack.toInt())
            )
            // Both SKUs produce the same VipItem, so later code can tell them apart only through
            // purchase.skus.
            ShopSku.VIP,
            ShopSku.OLD_REMOVE_ADS -> PurchaseItem.VipItem(purchase)
            ShopSku.OLD_LEVEL_MASTER -> UnlockItem.LevelMasterItem(purchase)
            ShopSku.FREE -> UnlockItem.FreeAppItem(purchase)
            ShopSku.SPECIAL_EVENT -> EventItem.SpecialEventItem(purchase)
            // This is the only branch that yields the SUBS sku type; every other branch produces
            // an "inapp" product.
            ShopSku.VIP_SUB_MONTH -> PurchaseItem.VipSubsItem(purchase)
        }
    }

    fun fromPurchase(purchase: Purchase): Product? {
        // The first SKU of the purchase identifies the product
        val sku = purchase.skus.first()
        return createProduct(sku, purchase)
    }

    /**
     * Keeps input order; purchases of SKUs the shop does not sell are left out.
     */
    fun fromPurchases(purchases: List<Purchase>): List<Product> = purchases.mapNotNull { fromPurchase(it) }
}
