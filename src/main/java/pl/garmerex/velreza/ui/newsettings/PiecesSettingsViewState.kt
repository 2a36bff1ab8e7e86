/*
 * Carries the light and dark piece drawables and the color type label shown in the pieces settings
 * section.
 */
package pl.garmerex.velreza.ui.newsettings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PiecesSettingsViewState(
    @DrawableRes val lightPieceDrawableResId: Int,
    @DrawableRes val darkPieceDrawableResId: Int,
    @StringRes val piecesColorTypeTextResId: Int,
)
