/*
 * Runs a dialog for buying VIP access, either as a one-time in-app product or as a monthly
 * subscription. On creation it sets the state to subscription mode and loads both prices from
 * billing in the background. The UI can change the mode through setVipPurchaseType, and
 * observeState starts the purchase that matches the current mode. When the purchase flow emits the
 * matching item type, the user is marked VIP, the user and levels are reloaded, and a one-shot
 * CloseDialog effect is sent.
 */
package pl.garmerex.velreza.ui.dialogs.renrevel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.ifValueSet
import app.common.BaseViewModel
import app.common.ResourceProvider
import app.common.SingleLiveEvent
import app.delegates.LevelRepository
import app.delegates.UserDelegate
import com.android.billingclient.api.BillingClient
import dispatch.DispatcherProvider
import kotlinx.coroutines.flow.collect
import payments.PurchaseItem
import payments.Purchaser
import pl.garmerex.velreza.ui.shop.ShopSeller.PurchaseMode
import pl.garmerex.velreza.ui.shop.ShopSeller.ShopSku
import renrevel.RenreVelViewState

class RenreVelViewModel(
    dispatcherProvider: DispatcherProvider,
    val purchaser: Purchaser,
    resourcesResolver: ResourceProvider,
    private val userDelegate: UserDelegate,
    private val gameLevelDelegate: LevelRepository,
) : BaseViewModel(dispatcherProvider),
    UserDelegate by userDelegate,
    LevelRepository by gameLevelDelegate {

    private val mutableState = MutableLiveData<RenreVelViewState>()
    val state: LiveData<RenreVelViewState> = mutableState

    private val mutableEffects = SingleLiveEvent<RenreVelViewEffect>()
    val effects: SingleLiveEvent<RenreVelViewEffect> = mutableEffects

    init {
        // This must be set before loadProducts runs, because its update copies the current value
        // and does nothing when that value is null.
        mutableState.value = RenreVelViewState(vipPurchaseType = PurchaseMode.SUBSCRIPTION)
        loadProducts()
    }

    fun setVipPurchaseType(vipPurchaseType: PurchaseMode) {
        // Copying keeps the loaded prices, and the value is only assigned when it changed, so
        // observers are not notified with an equal state.
        mutableState.value?.copy(vipPurchaseType = vipPurchaseType)?.let {
            if (it != mutableState.value) mutableState.value = it
        }
    }

    private suspend fun handleVipPurchase() {
        getUserState().run {
            // The user is flagged dirty along with VIP and written back before loadUser and
            // resetLevels are called.
            val turboUser = copy(isVip = true, isDirty = true)
            updateUserState(turboUser)
        }
        loadUser()
        resetLevels()
    }

    private fun loadProducts() = launchInScope {
        val vipDetails = purchaser.loadSkuDetails(ShopSku.VIP.sku, BillingClient.SkuType.INAPP)
        val vipSubDetails = purchaser.loadSkuDetails(ShopSku.VIP_SUB_MONTH.sku, BillingClient.SkuType.SUBS)
        // If either lookup returns null, neither price is stored, so all three price fields keep
        // their initial values.
        if (null == vipDetails || null == vipSubDetails) return@launchInScope
        // This is the subscription's billing period, stored as vipSubPeriod rather than as a
        // price.
        val subPrice = vipSubDetails.subscriptionPeriod
        val subPriceString = vipSubDetails.price
        val vipPrice = vipDetails.price
        mutableState.value?.copy(
            vipPrice = vipPrice,
            vipSubPrice = subPriceString,
            vipSubPeriod = subPrice
        )?.let {
            if (it != mutableState.value) mutableState.value = it
        }
    }

    private fun purchaseVip() = launchInScope {
        // Only a VipItem emission grants VIP and closes the dialog, and only after
        // handleVipPurchase has finished; other emissions are ignored.
        purchaser.startPurchase(ShopSku.VIP.sku, BillingClient.SkuType.INAPP).collect { item ->
            if (item is PurchaseItem.VipItem) {
                handleVipPurchase()
                mutableEffects.value = RenreVelViewEffect.CloseDialog
            }
        }
    }

    private fun purchaseVipSub() = launchInScope {
        // Only a VipSubsItem emission grants VIP and closes the dialog here.
        purchaser.startPurchase(ShopSku.VIP_SUB_MONTH.sku, BillingClient.SkuType.SUBS).collect { item ->
            if (item is PurchaseItem.VipSubsItem) {
                handleVipPurchase()
                mutableEffects.value = RenreVelViewEffect.CloseDialog
            }
        }
    }

    fun observeState() = ifValueSet(mutableState) {
        // Any other PurchaseMode value starts no purchase.
        when (it.vipPurchaseType) {
            PurchaseMode.SUBSCRIPTION -> purchaseVipSub()
            PurchaseMode.ONCE_FOR_ALL -> purchaseVip()
            else -> Unit
        }
    }

}
