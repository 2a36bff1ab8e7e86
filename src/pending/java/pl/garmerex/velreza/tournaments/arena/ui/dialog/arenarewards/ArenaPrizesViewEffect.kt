/*
 * A closed set of effects for the prizes dialog, holding only Exit.
 */
package pl.garmerex.velreza.tournaments.arena.ui.dialog.arenarewards

sealed class ArenaPrizesViewEffect {

    data object Exit : ArenaPrizesViewEffect()
}
