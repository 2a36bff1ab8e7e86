/*
 * Holds the shop screen's state and its one-shot dialog effects, and turns user actions into coin,
 * energy, avatar and VIP changes. Most game operations (coins, energy, rewarded ads, purchases,
 * levels, new-content flags, the user) are reached through interfaces that the class implements by
 * delegating to its constructor arguments. ShopSeller supplies the item lists, and reloadProducts
 * rebuilds them into the state. Every state change copies the current ShopViewState and publishes
 * it only when the copy differs, so observers are not woken for no-op updates. Setup in init must
 * set the first state before anything that reads it.
 */
package pl.garmerex.velreza.ui.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.GameEventLogger
import app.analytics.GameEventLogger.ItemType
import app.analytics.RemoteConfigManager
import app.analytics.requireValue
import common.AppServicesMaintainer
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.CurrencyBackend
import app.delegates.NortaVexObserver
import app.delegates.LevelRepository
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import app.delegates.ShopNewContentSource
import app.delegates.UserDelegate
import app.delegates.MatchPresenceController
import ads.AdLoadState
import adapter.AdapterItem
import app.avatar.Avatar
import dispatch.DispatcherProvider
import network.NetworkMonitor
import payments.PurchaseItem
import purchases.UserStorage
import rewards.RewardPack
import shop.items.AvatarShopItem
import shop.items.ShopVipItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Unqualified calls such as addCoins, observeNortaVex or getUserState resolve through the
 * delegated interfaces listed after the BaseViewModel supertype, each forwarded to the matching
 * constructor parameter.
 */
class ShopViewModel(

    private val shopSeller: ShopSeller,
    private val firebaseLogger: GameEventLogger,
    dispatcherProvider: DispatcherProvider,
    private val networkMonitor: NetworkMonitor,
    private val userStorage: UserStorage,
    private val userDelegate: UserDelegate,
    private val coinsDelegate: OnlineMatchController,
    private val energyDelegate: MatchPresenceController,
    private val rewardedAdDelegate: NortaVexObserver,
    appServicesMaintainer: AppServicesMaintainer,
    private val userPurchasesDelegate: PurchaseStateProvider,
    private val gameLevelDelegate: LevelRepository,
    private val shopContentVersionDelegate: ShopNewContentSource,
    private val blackBoxDelegate: CurrencyBackend

) : BaseViewModel(dispatcherProvider, appServicesMaintainer),
    OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate,
    NortaVexObserver by rewardedAdDelegate,
    PurchaseStateProvider by userPurchasesDelegate,
    LevelRepository by gameLevelDelegate,
    ShopNewContentSource by shopContentVersionDelegate,
    CurrencyBackend by blackBoxDelegate,
    UserDelegate by userDelegate
{

    // Current screen state; most methods skip their work through value?.let while it is still
    // null, so only the init block can give it a first value.
    private val mutableState = MutableLiveData<ShopViewState>()

    private val _state: LiveData<ShopViewState> = mutableState

    // Carries dialogs that should be shown once per trigger, separate from the persistent screen
    // state.
    private val mutableEffects = SingleLiveEvent<ShopViewEffect>()

    private val _effects: LiveData<ShopViewEffect> = mutableEffects

    init {

        // The order here matters: the state is created before the observers and reloadProducts
        // run, because reloadProducts reads it through requireValue and the observers ignore
        // updates while it is null.
        launchTask {

            // New-content markers are cleared before getNewContent is read for the first state.
            clearNewContent()

            mutableState.value =

                ShopViewState(

                    progressVisible = true,
                    videoAdState = getNortaVexState(),
                    shopNewContent = getNewContent()
                )

            // Each new rewarded-ad load state rebuilds the video items in the coins and energy
            // lists.
            observeNortaVex(this) {
                refreshItemStates(it)
            }

            // On any coin change the avatar list is fetched and sorted again from the seller; the
            // two callback arguments are not used.
            observeCoins(this) { _, _ ->
                mutableState.value?.let {

                    val newState = it.copy(avatarsItems = getSortedItems())

                    if (newState != mutableState.value) {
                        mutableState.value = newState
                    }
                }
            }

            reloadProducts()

            firebaseLogger.logShopOpen()
            setUserAction("shop_open")

        }

    }

    // The dialog appears only when both hold, offline and LOAD_ERROR; an ad error while online
    // shows nothing.
    private fun showNoInternetOnLoadError(videoState: AdLoadState) {

        val isVideoLoadError = videoState == AdLoadState.LOAD_ERROR

        if (!networkMonitor.isOnline() && isVideoLoadError) {
            mutableEffects.value = ShopViewEffect.ShowErrorNoInternetDialog
        }
    }

    // The offer item goes into the coins list and the reward item into the energy list, each in
    // the slot of the item with the same id, so list positions stay put.
    private fun refreshItemStates(videoState: AdLoadState) {

        val redVideoAdOffer = shopSeller.getVideoAdOffer(videoState)

        val redVideoAdReward = shopSeller.getVideoAdReward(videoState)

        mutableState.value?.let { viewState ->

            val newState =

                viewState.copy(

                    videoAdState = videoState,

                    coinsItems =

                    replaceItemById(

                        viewState.coinsItems,

                        redVideoAdOffer

                    ),

                    energyItems =

                    replaceItemById(

                        viewState.energyItems,

                        redVideoAdReward

                    ),
                )

            if (newState != mutableState.value) {
                mutableState.value = newState
            }
        }
    }

    // Both conditions must hold: isPremium and hasVipAccess.
    private fun showSubscriptionWarningIfNeeded() {
        if (isPremium() && hasVipAccess()) {
            mutableEffects.value = ShopViewEffect.ShowSubscriptionWarningDialog
        }
    }

    // Order: unequipped before equipped, then special before non-special, then higher cost, then
    // higher id. Example: two unequipped special avatars costing 100 and 50 come out 100 first; at
    // equal cost, id 9 precedes id 4.
    private fun getSortedItems(): List<AvatarShopItem> {

        return shopSeller.getAvatarItems().sortedWith(

            compareBy<AvatarShopItem> { it.isEquipped }

                .thenBy { !it.avatar.isSpecial }

                .thenBy { -it.avatar.cost }

                .thenBy { -it.avatar.id }

        )
    }

    // This key is also the offer name that isOfferValid checks in claimFreeReward.
    private fun toAnalyticsKey(rewardPack: RewardPack): String {

        return when (rewardPack) {

            is RewardPack.CoinsPack -> "shop_gold"

            is RewardPack.EnergyPack -> "shop_energy"
        }
    }

    // Rewards from watched ads are logged with ItemType.RewardedAdItem, not a SKU.
    private fun grantRewardForPack(rewardPack: RewardPack) {

        when (rewardPack) {
            is RewardPack.CoinsPack -> addCoins(rewardPack.amount, ItemType.RewardedAdItem)
            is RewardPack.EnergyPack -> addEnergy(rewardPack.amount, ItemType.RewardedAdItem)
        }
    }

    // Paid packs grant the amount carried in the pack and tag the change with the SKU.
    private fun grantGoldItem(coinsPack: RewardPack.CoinsPack, sku: String) {

        addCoins(coinsPack.amount, ItemType.PurchaseItem(sku))
    }

    private fun grantEnergyItem(energyPack: RewardPack.EnergyPack, sku: String) {

        addEnergy(energyPack.amount, ItemType.PurchaseItem(sku))
    }

    // The bonus currency depends on the tab shown at purchase time: COINS gives the remote-config
    // coin amount, any other tab gives energy. Products are reloaded afterwards.
    private fun grantPurchasedCurrency(sku: String) {

        if (mutableState.requireValue().selectedTab == ShopTab.COINS) {

            addCoins(RemoteConfigManager.removeAdsExtraCoins.toInt(), ItemType.PurchaseItem(sku))

        } else {

            addEnergy(RemoteConfigManager.removeAdsExtraEnergy.toInt(), ItemType.PurchaseItem(sku))
        }

        reloadProducts()
    }

    // Marks the stored user as VIP and dirty, then reloads the user and resets levels before
    // rebuilding products, so the reload sees VIP status; the subscription warning is checked
    // last.
    private fun handleVipPurchase(): Job = launchTask {

        val user = getUserState()

        updateUserState(

            user.copy(

                isVip = true,

                isDirty = true

            )
        )

        loadUser()

        resetLevels()

        reloadProducts()

        showSubscriptionWarningIfNeeded()
    }

    // Every item whose id matches is replaced; with no match the list comes back unchanged in
    // content and order.
    private fun replaceItemById(items: List<AdapterItem>, newItem: AdapterItem): List<AdapterItem> {

        return items.map { if (it.itemId == newItem.itemId) newItem else it }
    }

    // The raw int goes to setBadgeCount, while the state stores it mapped through
    // ShopTab.fromValue; new content is re-read so badges follow the tab switch.
    fun selectTab(tab: Int): Job = launchTask {

        setBadgeCount(tab)

        mutableState.value?.let {
            val newState =
                it.copy(selectedTab = ShopTab.fromValue(tab), shopNewContent = getNewContent())

            if (newState != mutableState.value) {
                mutableState.value = newState
            }
        }
    }

    // Each purchase the seller's flow emits for this SKU is granted as it arrives; a VIP purchase
    // starts its own task through handleVipPurchase.
    fun startPurchaseFlow(
        sku: String,
        skuType: String
    ): Job {
        return launchTask {
            shopSeller.fetchPurchases(
                sku,
                skuType
            ).collect { purchase ->
                when (purchase) {

                    is PurchaseItem.VipItem, is PurchaseItem.VipSubsItem -> handleVipPurchase()

                    is PurchaseItem.CoinsPackItem -> grantGoldItem(purchase.rewardPack, sku)

                    is PurchaseItem.EnergyPackItem -> grantEnergyItem(purchase.rewardPack, sku)

                    is PurchaseItem.RemoveAdsItem -> grantPurchasedCurrency(sku)

                }
            }
        }
    }

    // Requires that vipItems is non-empty and starts with a ShopVipItem. The list is replaced by
    // that single item with the new purchase mode, so any further VIP items are dropped.
    fun updateVipPurchaseType(vipPurchaseType: ShopSeller.PurchaseMode) {
        ifValueSet(mutableState) {
            val vipItem = it.vipItems.first() as ShopVipItem
            val updatedItems = listOf(vipItem.copy(vipPurchaseType = vipPurchaseType))

            mutableState.value?.let { state ->
                val newState = state.copy(vipItems = updatedItems)

                if (newState != mutableState.value) {
                    mutableState.value = newState
                }
            }
        }
    }

    // UNKNOWN and LOAD_ERROR restart ad loading instead of rewarding; only LOAD_SUCCESS grants the
    // pack, and only if isOfferValid accepts its key. Other states do nothing.
    fun claimFreeReward(rewardPack: RewardPack): Job = launchTask {

        showNoInternetOnLoadError(mutableState.requireValue().videoAdState)

        when (mutableState.requireValue().videoAdState) {
            AdLoadState.UNKNOWN, AdLoadState.LOAD_ERROR -> resetNortaVex()

            AdLoadState.LOAD_SUCCESS -> {
                val adKey = toAnalyticsKey(rewardPack)
                if (isOfferValid(adKey)) {
                    grantRewardForPack(rewardPack)
                }
            }

            else -> Unit
        }
    }

    fun getEffects(): LiveData<ShopViewEffect> = _effects

    fun getState(): LiveData<ShopViewState> = _state

    // Nothing happens when hasCoins fails. Otherwise coins are spent, the avatar id is saved to
    // the owned list, the purchase is logged, and lists are rebuilt before the dialog is shown.
    fun purchaseAvatar(avatar: Avatar) {
        if (hasCoins(avatar.cost)) {
            removeCoins(avatar.cost, ItemType.ShopAvatarItem(avatar.id.toString()))
            userStorage.addToIntList(avatar.id)
            firebaseLogger.logPurchasedAvatar(avatar.id.toString())
            reloadProducts()
            mutableEffects.value = ShopViewEffect.ShowAvatarPurchasedDialog(avatar)

        }
    }

    // The progress indicator is turned on and the error hidden first. The final copy below turns
    // progress off and sets the error.
    fun reloadProducts(): Job = launchTask {

        mutableState.value?.let {
            val newState = it.copy(progressVisible = true, errorVisible = false)

            if (newState != mutableState.value) {
                mutableState.value = newState
            }
        }

        // Snapshot of the state before loading; both the video items and the final ad check use
        // its videoAdState.
        val currentState = mutableState.requireValue()

        val videoOfferDeferred = listOf(

            shopSeller.getVideoAdOffer(currentState.videoAdState)

        )

        val videoRewardDeferred = listOf(

            shopSeller.getVideoAdReward(currentState.videoAdState)

        )

        val goldItemsDeferred = coroutineScope {

            async(backgroundDispatcher()) {
                shopSeller.getCoinsItems()
            }
        }

        val energyItemsDeferred = coroutineScope {

            async(backgroundDispatcher()) {
                shopSeller.getEnergyItems()
            }
        }

        val removeAdsGoldDeferred = coroutineScope {

            async(backgroundDispatcher()) {
                shopSeller.getRemoveAdsItems(ShopTab.COINS)
            }
        }

        val removeAdsEnergyDeferred = coroutineScope {

            async(backgroundDispatcher()) {
                shopSeller.getRemoveAdsItems(ShopTab.ENERGY)
            }
        }

        val vipItemsDeferred = coroutineScope {

            async(backgroundDispatcher()) {
                shopSeller.getVipItems()
            }
        }

        val goldItems = goldItemsDeferred.await()

        val energyItems = energyItemsDeferred.await()

        val removeAdsGold = removeAdsGoldDeferred.await()

        val removeAdsEnergy = removeAdsEnergyDeferred.await()

        val vipItems = vipItemsDeferred.await()

        // The error shows only when all five seller lists are empty; the two video items are left
        // out of this check.
        val isOffersListEmpty =

            goldItems.isEmpty() &&
                    energyItems.isEmpty() &&
                    removeAdsGold.isEmpty() &&
                    removeAdsEnergy.isEmpty() &&
                    vipItems.isEmpty()

        mutableState.value?.let {

            val newState =

                it.copy(

                    progressVisible = false,

                    errorVisible = isOffersListEmpty,

                    vipItems = vipItems,

                    coinsItems = removeAdsGold +
                            videoOfferDeferred +
                            goldItems,

                    energyItems = removeAdsEnergy +
                            videoRewardDeferred +
                            energyItems,

                    avatarsItems = getSortedItems()
                )

            if (newState != mutableState.value) {
                mutableState.value = newState
            }
        }

        // Any snapshot state other than LOAD_SUCCESS resets the rewarded ad after the lists are
        // published.
        if (currentState.videoAdState != AdLoadState.LOAD_SUCCESS) {
            resetNortaVex()
        }
    }
}
