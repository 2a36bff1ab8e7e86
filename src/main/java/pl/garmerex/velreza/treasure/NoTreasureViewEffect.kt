/*
 * One-time commands NoTreasureViewModel sends to its view; only the shop one carries data, the tab
 * to open.
 */
package pl.garmerex.velreza.treasure

import pl.garmerex.velreza.ui.shop.ShopTab

sealed class NoTreasureViewEffect {
    object PlayIncentiveAnimation : NoTreasureViewEffect()

    object Close : NoTreasureViewEffect()

    object ShowErrorNoInternetDialog : NoTreasureViewEffect()

    data class OpenShop(
        val shopTab: ShopTab
    ) : NoTreasureViewEffect()
}
