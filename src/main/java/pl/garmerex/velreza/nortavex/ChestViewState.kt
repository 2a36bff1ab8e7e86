package pl.garmerex.velreza.nortavex

/**
 * The three states ChestView can show: hidden, open with an optional time, or closed with a time.
 */
sealed class ChestViewState {

    object NotAvailable : ChestViewState()

    data class Open(val formattedTime: String, val isTimeVisible: Boolean) : ChestViewState()

    data class Closed(val formattedTime: String) : ChestViewState()
}
