/*
 * Groups one LevelStatsState per opponent level, from grandmaster down to easy, into a single
 * immutable state.
 */
package pl.garmerex.velreza.statistics

data class StatisticsViewState(
    val grandmasterStatsState: LevelStatsState,
    val masterStatsState: LevelStatsState,
    val expertStatsState: LevelStatsState,
    val hardStatsState: LevelStatsState,
    val mediumStatsState: LevelStatsState,
    val easyStatsState: LevelStatsState,
)
