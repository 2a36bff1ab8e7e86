/*
 * Holds the toggles and the board notation label resource that the other settings section renders,
 * as one immutable value.
 */
package pl.garmerex.velreza.ui.newsettings

import androidx.annotation.StringRes

data class OtherSettingsViewState(
    val soundEnabled: Boolean,
    val boardNotationEnabled: Boolean,
    val helpEnabled: Boolean,
    val lastMoveVisible: Boolean,
    val showAdsConsent: Boolean,
    val personalizedAdsEnabled: Boolean,
    @StringRes val boardNotationTypeResId: Int,
)
