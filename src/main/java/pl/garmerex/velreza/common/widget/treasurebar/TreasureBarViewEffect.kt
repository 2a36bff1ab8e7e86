/*
 * One-shot commands that the view model sends to TreasureBarView. Each subclass acts on the view
 * in apply: it opens the shop on a tab through the navigator, or it animates the coin or energy
 * wallet to a new WalletViewState.
 */
package pl.garmerex.velreza.common.widget.treasurebar

import app.common.ViewModifier
import pl.garmerex.velreza.ui.shop.ShopTab
import treasure.fragment.WalletViewState

sealed class TreasureBarViewEffect : ViewModifier<TreasureBarView> {

    data class OpenShop(private val shopTab: ShopTab) : TreasureBarViewEffect() {
        override fun apply(view: TreasureBarView) {
            view.navigationController.openShop(shopTab)
        }
    }

    data class UpdateCoins(private val state: WalletViewState) : TreasureBarViewEffect() {
        override fun apply(view: TreasureBarView) {
            view.coinsView.animateToState(state)
        }
    }

    data class UpdateEnergy(private val state: WalletViewState) : TreasureBarViewEffect() {
        override fun apply(view: TreasureBarView) {
            view.energyView.animateToState(state)
        }
    }
}
