/*
 * Render state for an avatar view; dim is private and read only through scale.
 */
package app.avatar

import app.country.Country

data class AvatarViewState(
    val avatar: Avatar,
    val country: Country? = null,
    private val dim: Boolean = false,
    val isFrameVisible: Boolean = true,
    val isVip: Boolean,
) {
    /**
     * Dimmed gives 0.3f, otherwise 1f.
     */
    val scale: Float
        get() = if (dim) 0.3f else 1f
}
