/*
 * Timer view states: finished, or a countdown with a title string resource and preformatted time.
 */
package pl.garmerex.velreza.tournaments.arena.ui.common

import androidx.annotation.StringRes

sealed class ArenaTimerViewState {

    object Finished : ArenaTimerViewState()

    data class Countdown(
        @StringRes val descriptionResId: Int,
        val formattedTime: String
    ) : ArenaTimerViewState()
}
