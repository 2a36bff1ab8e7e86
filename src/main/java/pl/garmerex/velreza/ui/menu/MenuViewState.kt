/*
 * Immutable snapshot of what the menu screen shows: online button resources, chest, shop
 * visibility and badge, special event, avatar and account flags. The three computed properties are
 * recomputed on each read. Two of them read RemoteConfigManager instead of stored fields, so they
 * are left out of data class equality and can change while the instance stays the same.
 */
package pl.garmerex.velreza.ui.menu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.avatar.Avatar
import app.ui.base.SpecialEventButtonViewState
import pl.garmerex.velreza.nortavex.ChestViewState
import pl.garmerex.velreza.ui.SurpriseViewState
import pl.garmerex.velreza.ui.shop.ShopNewContent
import app.analytics.RemoteConfigManager
import specialevent.SpecialEvent

data class MenuViewState(
    val surpriseState: SurpriseViewState,

    @DrawableRes val onlineButtonIconResId: Int,
    @StringRes val onlineButtonTextResId: Int,

    val chestViewState: ChestViewState,
    val isChestButtonEnabled: Boolean = true,

    val isShopButtonVisible: Boolean,
    val isShopBadgeVisible: Boolean = false,
    val specialEventButtonViewState: SpecialEventButtonViewState = SpecialEventButtonViewState(),
    val specialEvent: SpecialEvent? = null,
    val userAvatar: Avatar,
    val isVip: Boolean,
    val hasFreeApp: Boolean,
    val shopNewContent: ShopNewContent?,
) {

    /**
     * Falls back to an empty list when shopNewContent is null, so callers can iterate without a
     * null check.
     */
    val newTabIndexes: List<Int>
        get() = shopNewContent?.newTabIndexes ?: emptyList()

    val isFeatureEnabled: Boolean
        get() = RemoteConfigManager.isRankingGoldEnabled

    /**
     * True only when online is enabled and no technical break is flagged; online enabled during a
     * break gives false.
     */
    val canShowSpecialOffer: Boolean
        get() = RemoteConfigManager.run { isOnlineEnabled && !isTechnicalBreak }
}
