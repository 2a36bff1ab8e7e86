/*
 * Maps a level's four-slot result array to a LevelStatsState, reading counts at the
 * StatisticsRepository.ResultIndex positions. An array of any other size makes check throw
 * IllegalStateException.
 */
package pl.garmerex.velreza.statistics

internal class StatsStateFactory {

	companion object {

		fun fromResults(resultArray: IntArray): LevelStatsState {
			check(resultArray.size == 4) { "stats level array should always have size of 4" }
			with(StatisticsRepository.ResultIndex) {
				return LevelStatsState(
					loseNumber = resultArray[LOSSES],
					drawNumber = resultArray[DRAWS],
					winNumber = resultArray[WINS]
				)
			}
		}
	}
}
