/*
 * Turns coin, energy and refill-clock updates from injected delegates into one-shot wallet effects
 * and a state for the energy timer. The class implements the delegate interfaces by delegation, so
 * unqualified calls to their methods go to the injected objects. On creation it publishes the
 * starting state and wallet values, then subscribes to the delegates in the same coroutine. Later
 * state updates copy the current value, so none happen until that first state is set.
 */
package pl.garmerex.velreza.common.widget.treasurebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.BaseViewModel
import app.common.SingleLiveEvent
import app.delegates.NortaVexClockDelegate
import app.delegates.MatchPresenceController
import app.delegates.OnlineMatchController
import app.delegates.PurchaseStateProvider
import dispatch.DispatcherProvider
import app.format.DurationFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import pl.garmerex.velreza.ui.shop.ShopTab
import app.analytics.RemoteConfigManager
import treasure.fragment.WalletViewState

class TreasureBarViewModel @Inject constructor(
    private val timeFormatter: DurationFormatter,
    private val coinsDelegate: OnlineMatchController,
    private val energyDelegate: MatchPresenceController,
    private val refillingEnergyDelegate: NortaVexClockDelegate,
    private val userPurchasesDelegate: PurchaseStateProvider,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(dispatcherProvider), OnlineMatchController by coinsDelegate,
    MatchPresenceController by energyDelegate, NortaVexClockDelegate by refillingEnergyDelegate,
    PurchaseStateProvider by userPurchasesDelegate {

    private val _effects = SingleLiveEvent<TreasureBarViewEffect>()
    val effects: LiveData<TreasureBarViewEffect> = _effects

    private val _state = MutableLiveData<TreasureBarViewState>()
    val state: LiveData<TreasureBarViewState> = _state

    init {
        launch {
            // The timer shows only while energy is below full, that is, while a refill is running.
            _state.value = TreasureBarViewState(energyTimeVisible = !isEnergyFull())
            _effects.value = TreasureBarViewEffect.UpdateCoins(WalletViewState(getCoins()))
            _effects.value = TreasureBarViewEffect.UpdateEnergy(WalletViewState(getEnergy()))

            observeDelegates(this)
        }
    }

    fun openShop(shopTab: ShopTab) {
        // With limited purchases the tap does nothing and no effect is emitted.
        if (!hasLimitedPurchases()) {
            _effects.value = TreasureBarViewEffect.OpenShop(shopTab)
        }
    }

    private fun observeDelegates(scope: CoroutineScope) = with(scope) {
        observeCoins(this) { coins, oldCoins -> postCoins(coins, oldCoins) }
        // Energy values arrive as numbers and are converted to Int for the wallet state.
        observeEnergy(this) { newEnergy, oldEnergy -> updateEnergy(newEnergy.toInt(), oldEnergy.toInt()) }
        // The clock settles an overdue refill at once, so it starts after the energy is observed.
        collectClockUpdates(this) { updateTimeText(it) }
    }

    private fun postCoins(coins: Int, oldCoins: Int) {
        _effects.value = TreasureBarViewEffect.UpdateCoins(WalletViewState(coins, oldCoins))
    }

    private fun updateEnergy(energy: Int, oldEnergy: Int) {
        _effects.value = TreasureBarViewEffect.UpdateEnergy(WalletViewState(energy, oldEnergy))
        val maxEnergy = RemoteConfigManager.maxEnergyValue.toInt()
        if (energy < maxEnergy) {
            resetOffer()
        }
        clearOffer()
        // Copying a null state yields null, so updates before the first state is set are dropped.
        // The equality check skips re-posting an identical state. E.g. with maxEnergy 5, going
        // from energy 4 to 5 hides the timer.
        _state.value?.copy(energyTimeVisible = energy < maxEnergy)?.let {
            if (it != _state.value)
                _state.value = it
        }
    }

    private fun updateTimeText(seconds: Long) {
        // The text refreshes on every clock tick, and visibility is recomputed from isEnergyFull
        // instead of being passed in.
        val refillingEnergyTime = timeFormatter.format(seconds)
        _state.value?.copy(
            refillingEnergyTime = refillingEnergyTime,
            energyTimeVisible = !isEnergyFull()
        )?.let {
            if (it != _state.value)
                _state.value = it
        }
    }
}
