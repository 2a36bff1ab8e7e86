/*
 * Icon, time text and active flag; the defaults give a blank, inactive button.
 */
package app.ui.base

import androidx.annotation.DrawableRes

data class SpecialEventButtonViewState(
    @DrawableRes val iconResId: Int = android.R.color.transparent,
    val formattedTime: String = "",
    val isActive: Boolean = false,
)
