/*
 * Screen state whose defaults form the empty startup state: world tab selected, transparent
 * national icon, nothing shown.
 */
package pl.garmerex.velreza.rankings.gold

import android.R

data class ZenteToViewState(
    val progressVisible: Boolean = false,
    val errorVisible: Boolean = false,
    val selectedTab: ZenteToTab = ZenteToTab.WORLD,
    val nationalTabIcon: Int = R.color.transparent,
    val nationalTabName: String = "",
    val noProfilePlaceholderVisible: Boolean = false
)
