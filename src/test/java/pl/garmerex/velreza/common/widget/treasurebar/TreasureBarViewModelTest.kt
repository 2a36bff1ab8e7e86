/*
 * Builds a TreasureBarViewModel over coin and energy delegates and checks the effects it posts.
 * Adding coins posts an UpdateCoins effect. openShop posts OpenShop for the requested tab only
 * until a free-app purchase is recorded; after that, openShop adds nothing. All coroutine work
 * runs on Dispatchers.Unconfined, so each effect is in the list before the next line runs. The
 * expected list therefore holds both the order and the count of effects.
 */
package pl.garmerex.velreza.common.widget.treasurebar

import app.analytics.GameEventLogger
import app.common.Clock
import app.common.CountDownTimer
import app.delegates.CheckersUserPurchasesDelegate
import app.delegates.CoinsDelegate
import app.delegates.EnergyDelegate
import app.delegates.RefillingEnergyDelegate
import app.format.HourMinuteSecondFormatter
import app.purchase.UserPurchases
import com.android.billingclient.api.standInPurchase
import dispatch.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payments.UnlockItem
import pl.garmerex.velreza.ui.shop.ShopTab
import purchases.UserStorage
import rewards2.UserLimitedRewards
import treasure.fragment.SoundSettingViewModel
import treasure.fragment.VibrationSettingViewModel
import treasure.fragment.WalletViewState
import testsupport.RealBackends

@RunWith(RobolectricTestRunner::class)
class TreasureBarViewModelTest {
    @Test
    fun aCoinChangeIsPostedAndATapOpensTheShopTabUnlessPurchasesAreLimited() {
        val app = RuntimeEnvironment.getApplication()
        val dispatchers = object : DispatcherProvider {
            override val mainDispatcher = Dispatchers.Unconfined
            override val defaultDispatcher = Dispatchers.Unconfined
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val storage = UserStorage(app, scope, dispatchers)
        val logger = GameEventLogger(app)
        val userPurchases = UserPurchases(scope, dispatchers)
        val purchases = CheckersUserPurchasesDelegate(userPurchases, UserLimitedRewards(scope, dispatchers), dispatchers)
        val backend = RealBackends(app, storage, purchases).blackBox
        // The balance starts at 10, so adding 5 gives the 15 and 10 found in the expected
        // WalletViewState.
        storage.coins = 10
        val coins = CoinsDelegate(SoundSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope)
        val energy = EnergyDelegate(VibrationSettingViewModel(storage, scope, dispatchers), logger, backend, dispatchers, scope)
        val viewModel = TreasureBarViewModel(
            HourMinuteSecondFormatter(), coins, energy,
            RefillingEnergyDelegate(Clock(CountDownTimer(), scope, dispatchers), storage, energy, dispatchers),
            purchases, dispatchers,
        )
        val effects = mutableListOf<TreasureBarViewEffect>()
        viewModel.effects.observeForever { effects += it }
        // Drops whatever was emitted when observation began, so the list holds only effects caused
        // by the calls below.
        effects.clear()

        coins.addCoins(5, GameEventLogger.ItemType.SurpriseItem)
        // No purchase limits the shop yet, so this tap posts OpenShop(ENERGY).
        viewModel.openShop(ShopTab.ENERGY)
        // The free-app purchase limits purchases: the tap opens nothing.
        userPurchases.addUserPurchase(UnlockItem.FreeAppItem(standInPurchase("free_app", "GPA.F-1")))
        // Once the free-app purchase is recorded, this call adds no effect, so the list still ends
        // with the ENERGY tab.
        viewModel.openShop(ShopTab.COINS)

        // The coin update comes first because addCoins ran before openShop.
        assertEquals(
            listOf(TreasureBarViewEffect.UpdateCoins(WalletViewState(15, 10)), TreasureBarViewEffect.OpenShop(ShopTab.ENERGY)),
            effects,
        )
    }
}
