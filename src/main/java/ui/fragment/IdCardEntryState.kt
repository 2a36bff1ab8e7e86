package ui.fragment

/**
 * One ruleset row of the id card: its name, board size, Elo, flag and number of wins.
 */
data class IdCardEntryState(
    val nameResId: Int,
    val boardSize: Int,
    val elo: Int,
    val flagRes: Int,
    val wins: Int,
    val isEloVisible: Boolean = true,
)
