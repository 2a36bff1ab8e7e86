/*
 * Immutable state for the shop screen, with the VIP tab selected unless another tab is given.
 */
package pl.garmerex.velreza.ui.shop

import adapter.AdapterItem
import ads.AdLoadState

data class ShopViewState(
    val progressVisible: Boolean,
    val errorVisible: Boolean = false,
    val selectedTab: ShopTab = ShopTab.VIP,
    val vipItems: List<AdapterItem> = emptyList(),
    val coinsItems: List<AdapterItem> = emptyList(),
    val energyItems: List<AdapterItem> = emptyList(),
    val avatarsItems: List<AdapterItem> = emptyList(),
    val videoAdState: AdLoadState,
    val shopNewContent: ShopNewContent?
) {

  /**
   * Computed once at construction, so switching tabs needs copy(selectedTab = ...), which rebuilds
   * this list.
   */
  val selectedItems = when (selectedTab) {
    ShopTab.COINS -> coinsItems
    ShopTab.ENERGY -> energyItems
    ShopTab.AVATARS -> avatarsItems
    ShopTab.VIP -> vipItems
  }

  /**
   * Returns an empty list when shopNewContent is null.
   */
  fun getNewTabIndexes(): List<Int> = shopNewContent?.newTabIndexes.orEmpty()
}
