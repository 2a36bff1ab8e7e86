/*
 * Builds the item lists for a shop screen: avatars, coin and energy packs, a remove-ads offer, VIP
 * offers and video-ad rewards, each turned into adapter items by the item factory. Pack lists are
 * fetched from the billing layer through the purchaser. Each non-reference pack is labelled with a
 * discount relative to the smallest pack of its kind, using remotely configured pack sizes. VIP
 * offers depend on a state resolved from three purchase flags. Coins, user state and purchase
 * checks come from the three interfaces the class implements by delegation.
 */
package pl.garmerex.velreza.ui.shop

import adapter.AdapterItem
import ads.AdLoadState
import app.analytics.RemoteConfigManager
import app.avatar.Avatar
import app.avatars.AvatarProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import app.delegates.UserDelegate
import shop.items.AvatarShopItem
import shop.items.ShopItemFactory
import payments.Purchaser
import purchases.UserStorage
import kotlin.math.ceil

class ShopSeller(
    private val purchaser: Purchaser,
    private val shopItemFactory: ShopItemFactory,
    private val userStorage: UserStorage,
    private val paidAvatarsProvider: AvatarProvider,
    private val specialAvatarsProvider: AvatarProvider,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val coinsDelegate: OnlineMatchController,
    private val userDelegate: UserDelegate
) : PurchaseStateProvider by userPurchasesDelegate, OnlineMatchController by coinsDelegate,
    UserDelegate by userDelegate {

    /**
     * The four combinations that resolveVipState can return from the three purchase flags.
     */
    enum class VipState {
        NO_VIP, VIP_ONLY_FOREVER, VIP_ONLY_SUBSCRIPTION, VIP_FOREVER_WITH_SUBSCRIPTION
    }

    // Percentage saved on the discounted pack compared with the reference pack's price per unit
    private fun getDiscountPercent(referenceProduct: SkuDetails?, discountedProduct: SkuDetails?): Int {
        // With no reference pack, as for remove-ads, this returns 0 before the map lookup, so SKUs
        // missing from packMultipliers are never looked up.
        if (referenceProduct == null || discountedProduct == null) return 0
        // Price the discounted pack would have at the reference pack's unit price, e.g. reference
        // multiplier 100 at 1,000,000 micros and discounted multiplier 500 give 500 * 1,000,000 /
        // 100 = 5,000,000; getValue throws if either SKU is not in packMultipliers.
        val subPrice = (packMultipliers.getValue(discountedProduct.sku) * referenceProduct.priceAmountMicros) / packMultipliers.getValue(referenceProduct.sku)
        // Actual price as a percentage of that unit-price figure: 4,000,000 / 5,000,000 * 100 =
        // 80.
        val realCost = (discountedProduct.priceAmountMicros / subPrice.toFloat())*100f
        // Rounding up before subtracting rounds the saving down, so 80 gives 20 and 80.4 gives 19;
        // a pack dearer per unit gives a negative value.
        val discount = (100f - ceil(realCost)).toInt()
        return discount
    }
    companion object {
        /**
         * Pack sizes are read from RemoteConfigManager once, when the companion object is first
         * initialized.
         */
        private val packMultipliers = RemoteConfigManager.run {
            mapOf(
                ShopSku.COINS_SMALL_PACK.sku to coinsSmallPack,
                ShopSku.COINS_MEDIUM_PACK.sku to coinsMediumPack,
                ShopSku.COINS_BIG_PACK.sku to coinsBigPack,
                ShopSku.COINS_EXTRA_LARGE_PACK.sku to coinsExtraLargePack,
                ShopSku.COINS_HUGE_PACK.sku to coinsHugePack,
                ShopSku.COINS_GIANT_PACK.sku to coinsGiantPack,
                ShopSku.ENERGY_SMALL_PACK.sku to energySmallPack,
                ShopSku.ENERGY_MEDIUM_PACK.sku to energyMediumPack,
                ShopSku.ENERGY_BIG_PACK.sku to energyBigPack,
                ShopSku.ENERGY_HUGE_PACK.sku to energyHugePack,
                ShopSku.ENERGY_GIANT_PACK.sku to energyGiantPack
            )
        }
    }

    /**
     * Offers VIP only when both the one-time and the monthly subscription details are returned;
     * otherwise the list is empty.
     */
    private suspend fun getVipItemsWhenNoVip(): List<AdapterItem> =
        with(purchaser) {
            val inApp = querySkuDetails(listOf(ShopSku.VIP.sku), BillingClient.SkuType.INAPP)
            val subs = querySkuDetails(listOf(ShopSku.VIP_SUB_MONTH.sku), BillingClient.SkuType.SUBS)
            if (inApp.isNotEmpty() && subs.isNotEmpty()) {
                listOf(shopItemFactory.createVipItem(inApp.first(), subs.first(), false))
            } else listOf()
        }

    /**
     * Same query as the no-VIP case, but the item is built with the true flag and ONCE_FOR_ALL
     * mode.
     */
    private suspend fun getVipItemsWhenVipOnlySubscription(): List<AdapterItem> = with(purchaser) {
        val inApp = querySkuDetails(listOf(ShopSku.VIP.sku), BillingClient.SkuType.INAPP)
        val subs = querySkuDetails(listOf(ShopSku.VIP_SUB_MONTH.sku), BillingClient.SkuType.SUBS)
        if (inApp.isNotEmpty() && subs.isNotEmpty()) {
            listOf(
                shopItemFactory.createVipItem(
                    inApp.first(), subs.first(), true, ShopSeller.PurchaseMode.ONCE_FOR_ALL
                )
            )
        } else listOf()
    }

    /**
     * Users who own VIP permanently get an item for their current avatar instead of any offer.
     */
    private suspend fun getVipItemsWhenVipPurchasedForever(): List<AdapterItem> = listOf(
        shopItemFactory.createAvatarItem(
            getUserState().avatar
        )
    )

    enum class PurchaseMode {
        SUBSCRIPTION, ONCE_FOR_ALL
    }

    enum class ShopSku(
        val sku: String,
    ) {
        REMOVE_ADS("checkers_remove_ads"),
        COINS_SMALL_PACK("checkers_gold_small_pack"),
        COINS_MEDIUM_PACK("checkers_gold_medium_pack"),
        COINS_BIG_PACK("checkers_gold_big_pack"),
        COINS_HUGE_PACK("checkers_gold_huge_pack"),
        COINS_GIANT_PACK("checkers_gold_giant_pack"),
        COINS_EXTRA_LARGE_PACK("checkers_gold_extra_large_pack"),
        ENERGY_SMALL_PACK("checkers_energy_small_pack"),
        ENERGY_MEDIUM_PACK("checkers_energy_medium_pack"),
        ENERGY_BIG_PACK("checkers_energy_big_pack"),
        ENERGY_HUGE_PACK("checkers_energy_huge_pack"),
        ENERGY_GIANT_PACK("checkers_energy_giant_pack"),
        FREE("checkers_free"),
        OLD_REMOVE_ADS("remove_ads"),
        OLD_LEVEL_MASTER("checkers_level_master"),
        SPECIAL_EVENT("checkers_special_event"),
        VIP("checkers_premium"),
        VIP_SUB_MONTH("checkers_vip_sub_month");

        companion object ShopSkuLookup {
            /**
             * Kept once, because values() builds a new array on each call.
             */
            private val cachedValues = values()
            /**
             * Throws NoSuchElementException when no entry has the given SKU string.
             */
            fun from(sku: String): ShopSku = cachedValues.first { it.sku == sku }
        }
    }

    /**
     * Drops unavailable avatars; getCoins() and the stored id list are read again for each avatar.
     */
    private fun buildPurchaseItems(list: List<Avatar>): List<AvatarShopItem> {
        return list
            .filter { it.isAvailable }
            .map {
                AvatarShopItem(
                    avatar = it,
                    isSelected = it.cost <= getCoins(),
                    isEquipped = it.id in userStorage.intList
                )
            }
    }

    private fun MutableList<AdapterItem>.addItemIfAvailable(
        sku: ShopSku,
        list: List<SkuDetails>,
        startTab: ShopTab?,
        mainPackDetails: SkuDetails?
    ) {
        // Adds nothing when the billing results lack this SKU; the discount is measured against
        // mainPackDetails.
        list.firstOrNull { it.sku == sku.sku }?.let {
            add(
                shopItemFactory.createShopItem(
                    it,
                    getDiscountPercent(mainPackDetails, it),
                    startTab
                )
            )
        }
    }

    /**
     * Special avatars come first, then paid ones.
     */
    fun getAvatarItems(): List<AvatarShopItem> {
        return buildPurchaseItems(specialAvatarsProvider.getAll()) +
                buildPurchaseItems(paidAvatarsProvider.getAll())
    }

    suspend fun getCoinsItems(): List<AdapterItem> {
        val list = purchaser.querySkuDetails(
            listOf(
                ShopSku.COINS_SMALL_PACK.sku,
                ShopSku.COINS_MEDIUM_PACK.sku,
                ShopSku.COINS_BIG_PACK.sku,
                ShopSku.COINS_HUGE_PACK.sku,
                ShopSku.COINS_GIANT_PACK.sku
            ), BillingClient.SkuType.INAPP
        )
        // Items are added in pack order, smallest first, skipping any pack the billing query did
        // not return.
        return mutableListOf<AdapterItem>().apply {
            // The smallest pack is the reference for every discount and is itself shown with 0; if
            // it is missing, the other packs also get 0.
            val mainPack = list.firstOrNull { it.sku == ShopSku.COINS_SMALL_PACK.sku }
            mainPack?.let {
                add(
                    shopItemFactory.createShopItem(
                        mainPack,
                        0,
                        ShopTab.COINS
                    )
                )
            }
            addItemIfAvailable(ShopSku.COINS_MEDIUM_PACK, list, ShopTab.COINS, mainPack)
            addItemIfAvailable(ShopSku.COINS_BIG_PACK, list, ShopTab.COINS, mainPack)
            addItemIfAvailable(ShopSku.COINS_HUGE_PACK, list, ShopTab.COINS, mainPack)
            addItemIfAvailable(ShopSku.COINS_GIANT_PACK, list, ShopTab.COINS, mainPack)
        }
    }

    /**
     * Same layout and discount rules as getCoinsItems, for energy packs on the energy tab.
     */
    suspend fun getEnergyItems(): List<AdapterItem> {
        val list = purchaser.querySkuDetails(listOf(ShopSku.ENERGY_SMALL_PACK.sku, ShopSku.ENERGY_MEDIUM_PACK.sku, ShopSku.ENERGY_BIG_PACK.sku, ShopSku.ENERGY_HUGE_PACK.sku, ShopSku.ENERGY_GIANT_PACK.sku), BillingClient.SkuType.INAPP)
        return mutableListOf<AdapterItem>().apply {
            val mainPack = list.firstOrNull { it.sku == ShopSku.ENERGY_SMALL_PACK.sku }
            mainPack?.let { add(shopItemFactory.createShopItem(mainPack, 0, ShopTab.ENERGY)) }
            addItemIfAvailable(ShopSku.ENERGY_MEDIUM_PACK, list, ShopTab.ENERGY, mainPack)
            addItemIfAvailable(ShopSku.ENERGY_BIG_PACK, list, ShopTab.ENERGY, mainPack)
            addItemIfAvailable(ShopSku.ENERGY_HUGE_PACK, list, ShopTab.ENERGY, mainPack)
            addItemIfAvailable(ShopSku.ENERGY_GIANT_PACK, list, ShopTab.ENERGY, mainPack)
        }
    }

    fun getVideoAdOffer(videoAdState: AdLoadState) =
        shopItemFactory.createCoinVideoItem(videoAdState)

    fun getVideoAdReward(videoAdState: AdLoadState) =
        shopItemFactory.createEnergyVideoItem(videoAdState)

    suspend fun getRemoveAdsItems(startTab: ShopTab?): List<AdapterItem> {
        // While a trial is active no SKU is requested, so an item is added only if the purchaser
        // still returns REMOVE_ADS details.
        val removeAdsSkuId =
            if (isTrialActive()) mutableListOf<String>() else mutableListOf(
                ShopSku.REMOVE_ADS.sku
            )
        val list = purchaser.querySkuDetails(removeAdsSkuId, BillingClient.SkuType.INAPP)
        val adapterItems = mutableListOf<AdapterItem>()
        adapterItems.apply {
            // Passing null as the reference makes the discount 0.
            addItemIfAvailable(
                ShopSku.REMOVE_ADS,
                list,
                startTab,
                null
            )
        }
        return adapterItems
    }

    fun resolveVipState(
        isVipSubscription: Boolean,
        isVipForever: Boolean,
        isVip: Boolean
    ): VipState {
        // Rejects an inconsistent input: VIP without either a permanent purchase or a
        // subscription.
        if (isVip && !isVipForever && !isVipSubscription) {
            throw IllegalStateException("isVIP is true: isVipForever or isVipSub has to be true")
        }
        // isVip decides first, so other flags set without it still give NO_VIP.
        if (!isVip) return VipState.NO_VIP
        // With VIP but no subscription the forever flag must be true here, given the check above.
        if (!isVipSubscription) return VipState.VIP_ONLY_FOREVER
        // For example, subscription true, forever false, VIP true gives VIP_ONLY_SUBSCRIPTION.
        return if (isVipForever) {
            VipState.VIP_FOREVER_WITH_SUBSCRIPTION
        } else {
            VipState.VIP_ONLY_SUBSCRIPTION
        }
    }

    suspend fun getVipItems(): List<AdapterItem> {
        // These three delegated checks feed resolveVipState's parameters in its order:
        // subscription, forever, VIP.
        val isVipSubscription = hasRemovedAds()
        val isVip = hasActivePurchase()
        val isVipForever = hasVipAccess()
        return when (resolveVipState(isVipSubscription, isVipForever, isVip)) {
            VipState.NO_VIP -> getVipItemsWhenNoVip()
            VipState.VIP_ONLY_SUBSCRIPTION -> getVipItemsWhenVipOnlySubscription()
            // Both states with a permanent purchase show the same avatar item, whether or not a
            // subscription is also active.
            VipState.VIP_ONLY_FOREVER, VipState.VIP_FOREVER_WITH_SUBSCRIPTION -> getVipItemsWhenVipPurchasedForever()
        }
    }

    /**
     * Hands the SKU and its billing type to the purchaser and returns whatever startPurchase
     * returns.
     */
    suspend fun fetchPurchases(sku: String, skuType: String) = purchaser.startPurchase(sku, skuType)
}
