/*
 * Effects for the unfinished CPU game dialog: resume with the saved opponent and rules types, try
 * a new game with the selected ones, or dismiss.
 */
package pl.garmerex.velreza.hearts.ui.dialog.notfinishedcpugame

sealed class NotFinishedCpuGameDialogViewEffect {

  data class ContinueOldGame(
    val savedOpponentType: String,
    val savedRulesType: String
  ) : NotFinishedCpuGameDialogViewEffect()

  data class TryToStartNewGame(
    val selectedOpponentType: String,
    val selectedRulesType: String,
  ) : NotFinishedCpuGameDialogViewEffect()

  data object DismissDialog : NotFinishedCpuGameDialogViewEffect()

}
