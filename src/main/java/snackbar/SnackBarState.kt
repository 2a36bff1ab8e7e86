/*
 * String resource ids for the bar's texts; a negative id of -1 hides that button.
 */
package snackbar

import androidx.annotation.StringRes

data class SnackBarState(
    val descriptionTextResId: Int,
    @StringRes val positiveButtonTextResId: Int,
    @StringRes val negativeButtonTextResId: Int = -1
)
