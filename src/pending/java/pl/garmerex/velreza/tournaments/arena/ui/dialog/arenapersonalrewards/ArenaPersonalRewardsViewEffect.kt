/*
 * A closed set of effects for the personal rewards dialog, holding only Exit.
 */
package pl.garmerex.velreza.tournaments.arena.ui.dialog.arenapersonalrewards

sealed class ArenaPersonalRewardsViewEffect {

    data object Exit : ArenaPersonalRewardsViewEffect()
}
