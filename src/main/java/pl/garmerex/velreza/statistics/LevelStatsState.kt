/*
 * Holds one level's loss, draw and win counts, and any positive total counts as having games. For
 * example, (0,0,0) gives beige and (1,0,0) gives brown.
 */
package pl.garmerex.velreza.statistics

import pl.garmerex.velreza.R

data class LevelStatsState(
	val loseNumber: Int,
	val drawNumber: Int,
	val winNumber: Int
) {

	private val totalNumber: Int
		get() = loseNumber + drawNumber + winNumber

	val hasGames: Boolean
		get() = totalNumber > 0

	val colorRes: Int
		get() = if (hasGames) R.color.brown else R.color.beige
}
