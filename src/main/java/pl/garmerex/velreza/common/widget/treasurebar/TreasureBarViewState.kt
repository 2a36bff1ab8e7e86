/*
 * Holds what the treasure bar shows; the bar is drawn at 0.6 alpha while the energy time is
 * visible, else fully opaque.
 */
package pl.garmerex.velreza.common.widget.treasurebar

import app.analytics.RemoteConfigManager

data class TreasureBarViewState(
    val refillingEnergyTime: String = "",
    val energyTimeVisible: Boolean
) {
    val barAlpha: Float
        get() = if (energyTimeVisible) 0.6f else 1f

    /**
     * Read from the remote config settings on every access, not stored with the state.
     */
    val refillSeconds: Int
        get() = RemoteConfigManager.settings.getEnergyRefillSeconds().toInt()
}
