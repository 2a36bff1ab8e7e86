/*
 * Dialog state: the price text is used only when priceLoaded is true, otherwise the string
 * resource is shown; it also holds the rewards and the theme resources.
 */
package app.ui.base

import androidx.annotation.StringRes
import pl.garmerex.velreza.specialevent.PromotionTheme

data class SpecialEventViewState(
    val priceLoaded: Boolean,
    val price: String = "",
    val energyReward: Int,
    val goldReward: Int,
    @StringRes val priceNotAvailableTextResId: Int,
    val specialEventType: PromotionTheme,
)
