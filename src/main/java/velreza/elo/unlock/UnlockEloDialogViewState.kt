/*
 * Holds everything renderState writes into the dialog: title parts, description, progress text and
 * the progress view's state.
 */
package velreza.elo.unlock

import androidx.annotation.StringRes
import snackbar.ProgressViewState

data class UnlockEloDialogViewState(
    @StringRes val rulesNameResId: Int,
    val boardInfo: String,
    @StringRes val eloProgressDescriptionResId: Int,
    val eloProgressText: String,
    val eloProgressViewState: ProgressViewState
)
