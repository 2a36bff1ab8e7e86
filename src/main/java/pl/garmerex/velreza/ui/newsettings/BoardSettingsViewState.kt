/*
 * Immutable display data for the board section: the preview image and the size label.
 */
package pl.garmerex.velreza.ui.newsettings

import androidx.annotation.DrawableRes

data class BoardSettingsViewState(
    @DrawableRes val boardDrawableResId: Int,
    val boardSizeText: CharSequence,
)
