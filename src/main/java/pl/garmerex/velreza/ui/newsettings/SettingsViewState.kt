/*
 * Holds the whole settings screen as four sections that the ViewModel replaces one at a time.
 */
package pl.garmerex.velreza.ui.newsettings

data class SettingsViewState(
    val piecesSettingsViewState: PiecesSettingsViewState,
    val boardSettingsViewState: BoardSettingsViewState,
    val rulesSettingsViewState: RulesSettingsViewState,
    val otherSettingsViewState: OtherSettingsViewState
)
