/*
 * A closed set of three argument-free effects for the arena summary dialog, so a when over it
 * needs no else branch.
 */
package pl.garmerex.velreza.tournaments.arena.ui.dialog.arenasummary

sealed class ArenaSummaryDialogViewEffect {

    data object PlayExtraPointAnimation : ArenaSummaryDialogViewEffect()

    data object RvApplyBonusError : ArenaSummaryDialogViewEffect()

    data object NextGame : ArenaSummaryDialogViewEffect()
}
