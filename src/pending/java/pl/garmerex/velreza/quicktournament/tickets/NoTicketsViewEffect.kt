/*
 * One-off effects for the no-tickets screen: close it, or show a no-internet dialog.
 */
package pl.garmerex.velreza.quicktournament.tickets

sealed class NoTicketsViewEffect {
    object Close: NoTicketsViewEffect()
    object ShowErrorNoInternetDialog: NoTicketsViewEffect()
}
