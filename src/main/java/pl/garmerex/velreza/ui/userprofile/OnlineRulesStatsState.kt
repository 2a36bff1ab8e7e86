/*
 * Immutable display data for one rules entry; boardLabel repeats boardSize.
 */
package pl.garmerex.velreza.ui.userprofile

data class OnlineRulesStatsState(
    val flagRulesDrawableResId: Int,
    val rulesNameStringResId: Int,
    val boardSize: Int,
    val gamesNumber: Int,
    val winNumber: Int,
    val eloValue: Int,
    val eloVisible: Boolean,
) {

    /**
     * For boardSize 10 this gives "10x10".
     */
    val boardLabel = "${boardSize}x$boardSize"
}
