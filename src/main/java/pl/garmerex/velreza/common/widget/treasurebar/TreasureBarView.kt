/*
 * Top bar with coin and energy wallets, backed by a TreasureBarViewModel scoped to this view.
 * Tapping a wallet asks the view model to open the shop on the matching tab. The view model
 * answers with effects that act on this view and with state that drives the energy timer text and
 * icon alpha. Observers are bound to ticker, a LifecycleHolder marked started while the view is
 * attached and stopped while it is detached.
 */
package pl.garmerex.velreza.common.widget.treasurebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.common.LifecycleHolder
import app.binding.TreasureBarBinding
import javax.inject.Inject
import navigation.ActivityNavigator
import pl.garmerex.velreza.treasure.WalletView
import pl.garmerex.velreza.ui.shop.ShopTab
import app.analytics.RemoteConfigManager
import app.analytics.ViewStoreOwnerProvider
import app.analytics.StoreOwnerViewModelLazy
import app.analytics.setDebouncedClickListener

class TreasureBarView(context: Context, attrs: AttributeSet?) : HiltTreasureBarLayout(context, attrs) {

    private val viewBinding = TreasureBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Lifecycle owner for the LiveData observers below, so they receive values only while it is
     * started.
     */
    private val ticker = LifecycleHolder()
    private val viewModel by StoreOwnerViewModelLazy(TreasureBarViewModel::class, ViewStoreOwnerProvider(this))

    /**
     * Read by TreasureBarViewEffect.OpenShop when that effect is applied.
     */
    @Inject
    lateinit var navigationController: ActivityNavigator

    val coinsView: WalletView get() = viewBinding.coinsView
    val energyView: WalletView get() = viewBinding.energyView

    init {
        coinsView.setDebouncedClickListener(true) {
            viewModel.openShop(ShopTab.COINS)
        }
        energyView.setDebouncedClickListener(true) {
            viewModel.openShop(ShopTab.ENERGY)
        }
        // Start observing the view model once the view is attached
        if (isAttachedToWindow) {
            if (!isInEditMode) {
                viewModel.effects.observe(ticker) { effect -> applyEffect(effect) }
                viewModel.state.observe(ticker) { state -> applyState(state) }
                ticker.markStarted()
            }
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removes itself so the observers are added only on the first attach, not
                    // again on later attaches.
                    this@TreasureBarView.removeOnAttachStateChangeListener(this)
                    if (!isInEditMode) {
                        viewModel.effects.observe(ticker) { effect -> applyEffect(effect) }
                        viewModel.state.observe(ticker) { state -> applyState(state) }
                        ticker.markStarted()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        // Stops right away when not attached, and again each time the view is detached
        if (!isAttachedToWindow) {
            ticker.markStopped()
        }
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(view: View) {
                // The listener stays registered, so the ticker follows every detach and attach.
                ticker.markStopped()
            }

            override fun onViewAttachedToWindow(view: View) {
                if (!isInEditMode) {
                    ticker.markStarted()
                }
            }
        })
    }

    /**
     * Each effect holds its own logic, so the view only hands itself over.
     */
    private fun applyEffect(effect: TreasureBarViewEffect) = effect.apply(this)

    private fun applyState(state: TreasureBarViewState) {
        viewBinding.energyTime.isVisible = state.energyTimeVisible
        viewBinding.energyTime.text = state.refillingEnergyTime
        // barAlpha dims only the energy icon, not the whole wallet.
        viewBinding.energyView.getIconView().alpha = state.barAlpha
        // The energy wallet reads "energy/max".
        viewBinding.energyView.maxValue = RemoteConfigManager.maxEnergyValue.toInt()
    }
}
