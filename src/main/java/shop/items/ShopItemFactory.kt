/*
 * Turns Play Billing SkuDetails, rewarded-video ad state, VIP SKU pairs and avatars into shop
 * adapter rows. Each method builds one row with a fixed itemId from 2 to 17, and no two products
 * share an id. Pack sizes are read from RemoteConfigManager at call time, so a row reflects
 * whatever values that manager holds when it is built. createShopItem picks the row type from the
 * SKU, and the VIP and avatar methods wrap their inputs into ShopVipItem and
 * ShopVipPurchasedForeverItem.
 */
package shop.items

import adapter.AdapterItem
import ads.AdLoadState
import app.analytics.RemoteConfigManager
import app.avatar.Avatar
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import pl.garmerex.velreza.R
import pl.garmerex.velreza.ui.shop.ShopSeller.PurchaseMode
import pl.garmerex.velreza.ui.shop.ShopSeller.ShopSku
import pl.garmerex.velreza.ui.shop.ShopSeller.ShopSku.*
import pl.garmerex.velreza.ui.shop.ShopTab
import rewards.RewardPack

class ShopItemFactory {
    companion object

    /**
     * The discount is passed only to the square pack rows, and tab matters only for REMOVE_ADS.
     * Price is the formatted string from SkuDetails, shown as given.
     */
    fun createShopItem(
        skuDetails: SkuDetails,
        discount: Int,
        tab: ShopTab?
    ): AdapterItem {
        val price = skuDetails.price
        val productSku = skuDetails.sku
        // ShopSku.from maps the SKU string to a known product. Any product that is not listed
        // below reaches the else branch and throws.
        return when (ShopSku.from(productSku)) {
            ENERGY_SMALL_PACK -> {
                val packValue = RemoteConfigManager.energySmallPack.toInt()
                // Every energy and coin pack becomes a ShopSquareItem of type INAPP. Its reward
                // amount comes from the matching RemoteConfigManager value, converted with toInt.
                ShopSquareItem(9, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.energy_3, RewardPack.EnergyPack(packValue))
            }
            ENERGY_MEDIUM_PACK -> {
                val packValue = RemoteConfigManager.energyMediumPack.toInt()
                ShopSquareItem(10, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.energy_4, RewardPack.EnergyPack(packValue))
            }
            ENERGY_BIG_PACK -> {
                val packValue = RemoteConfigManager.energyBigPack.toInt()
                ShopSquareItem(11, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.energy_5, RewardPack.EnergyPack(packValue))
            }
            ENERGY_HUGE_PACK -> {
                val packValue = RemoteConfigManager.energyHugePack.toInt()
                ShopSquareItem(12, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.energy_6, RewardPack.EnergyPack(packValue))
            }
            ENERGY_GIANT_PACK -> {
                val packValue = RemoteConfigManager.energyGiantPack.toInt()
                ShopSquareItem(13, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.energy_7, RewardPack.EnergyPack(packValue))
            }
            COINS_SMALL_PACK -> {
                val packValue = RemoteConfigManager.coinsSmallPack.toInt()
                ShopSquareItem(4, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.coin_3, RewardPack.CoinsPack(packValue))
            }
            COINS_MEDIUM_PACK -> {
                val packValue = RemoteConfigManager.coinsMediumPack.toInt()
                ShopSquareItem(5, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.coin_4, RewardPack.CoinsPack(packValue))
            }
            COINS_BIG_PACK -> {
                val packValue = RemoteConfigManager.coinsBigPack.toInt()
                ShopSquareItem(6, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.coin_5, RewardPack.CoinsPack(packValue))
            }
            COINS_EXTRA_LARGE_PACK -> {
                val packValue = RemoteConfigManager.coinsExtraLargePack.toInt()
                ShopSquareItem(7, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.coin_5, RewardPack.CoinsPack(packValue))
            }
            COINS_HUGE_PACK -> {
                val packValue = RemoteConfigManager.coinsHugePack.toInt()
                ShopSquareItem(14, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.coin_6, RewardPack.CoinsPack(packValue))
            }
            COINS_GIANT_PACK -> {
                val packValue = RemoteConfigManager.coinsGiantPack.toInt()
                ShopSquareItem(15, productSku, BillingClient.SkuType.INAPP, price, discount, R.drawable.coin_7, RewardPack.CoinsPack(packValue))
            }
            REMOVE_ADS -> {
                // On the COINS tab the bonus is removeAdsExtraCoins with the coin icon. Any other
                // tab, including null, uses removeAdsExtraEnergy with the energy icon. For
                // example, tab COINS with a config value of 500 gives amount 500 and coin_2.
                val packValue =
                    (if (tab == ShopTab.COINS) RemoteConfigManager.removeAdsExtraCoins else RemoteConfigManager.removeAdsExtraEnergy).toInt()
                HorizontalShopItem(
                    2,
                    productSku,
                    BillingClient.SkuType.INAPP,
                    price,
                    R.drawable.shop_premium_no_ads_icon,
                    R.string.hint_rewarded_premium_no_ads,
                    packValue,
                    if (tab == ShopTab.COINS) R.drawable.coin_2 else R.drawable.energy_2
                )
            }

            else -> throw IllegalArgumentException("Product ${skuDetails.sku} is not supported")
        }
    }


    /**
     * The free coin tile uses the coinsRv amount and carries the ad state, so the tile can reflect
     * whether a video is ready.
     */
    fun createCoinVideoItem(videoAdState: AdLoadState): ShopSquareFreeItem {
        val coinsPack = RemoteConfigManager.coinsRv.toInt()
        return ShopSquareFreeItem(3, R.drawable.coin_2, RewardPack.CoinsPack(coinsPack), videoAdState)
    }

    /**
     * This is the energy counterpart of createCoinVideoItem, using energyRv with itemId 8.
     */
    fun createEnergyVideoItem(videoAdState: AdLoadState): ShopSquareFreeItem {
        val energyPack = RemoteConfigManager.energyRv.toInt()
        return ShopSquareFreeItem(8, R.drawable.energy_2, RewardPack.EnergyPack(energyPack), videoAdState)
    }

    /**
     * Combines a one-time VIP SKU and a subscription SKU into one row. The period and price of the
     * subscription come from vipSubSkuDetails, and the one-time price comes from vipSkuDetails.
     * When no purchase mode is given, it starts in SUBSCRIPTION mode.
     */
    fun createVipItem(vipSkuDetails: SkuDetails, vipSubSkuDetails: SkuDetails, isVipSubActive: Boolean, defaultPurchaseType : PurchaseMode = PurchaseMode.SUBSCRIPTION): AdapterItem {
        return ShopVipItem(
            itemId = 16,
            vipSubPeriod = vipSubSkuDetails.subscriptionPeriod,
            vipSubPrice = vipSubSkuDetails.price,
            vipSubSku = vipSubSkuDetails.sku,
            vipPrice = vipSkuDetails.price,
            vipSku = vipSkuDetails.sku,
            isVipSubActive = isVipSubActive,
            vipPurchaseType = defaultPurchaseType
        )
    }

    /**
     * The avatar row always gets itemId 17, so only one such row can be told apart by id.
     */
    fun createAvatarItem(avatar: Avatar): AdapterItem {
        return ShopVipPurchasedForeverItem(
            itemId = 17,
            avatar
        )
    }
}
