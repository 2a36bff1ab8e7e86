/*
 * Text resources and cost that the restart dialog displays.
 */
package app.restartgame

data class RestartGameViewState(
    val opponentType: String,
    val titleResId: Int,
    val descriptionResId: Int,
    val positiveButtonTextResId: Int,
    val negativeButtonTextResId: Int,
    val masterLevelCost: Int,
) {
    /**
     * A zero or negative cost hides the cost label.
     */
    val hasMasterLevelCost: Boolean = masterLevelCost > 0
}
